/*
 * Owns the game's shared state: it loads saved settings, creates the sound handles, camera and
 * stage, and then hands control to a LoadingScreen. Most fields are static, so other classes read
 * the random source, sounds, settings and the current instance directly. Settings travel through
 * the preferences store named by storageKey: saveSettings writes them on pause, and loadSettings
 * reads them on create and resume.
 */
package app.dice;

import java.util.Random;

public class LudoScreen extends g.Game {


    public static int counterA;
    public static int counterB;
    public static int counterC;
    public static int counterD;
    public static int counterE;
    public static int unlockedLevel;
    public static int coinCount;

    public static String storageKey = "LudoKing";

    public static Random random;

    public static h.b_2 cutSound;
    public static h.b_2 rollingSound;
    public static h.b_2 clockWalkSound;
    public static h.b_2 winSound;
    public static h.b_2 antiClockWalkSound;
    public static h.b_2 winSoundAlt;
    public static h.b_2 openHomeSound;
    public static h.b_2 tapSound;

    public static boolean soundMuted;
    public static boolean musicEnabled;

    public r.Stage stage;
    public l.OrthographicCamera camera;

    public static LudoGame host;
    public static LudoScreen instance;

    public LudoScreen(LudoGame game) {
        // The game is kept in a static field, so a later LudoScreen replaces it for every reader.
        host = game;
    }

    @Override
    public void pause() {
        super.pause();
        // Settings are written every time pause() runs and reread in resume().
        saveSettings();
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void resume() {
        super.resume();
        loadSettings();
    }

    public void loadSettings() {
        g.Preferences prefs = g.i_2.a.g(storageKey);
        // With no store the method returns without touching the static fields, which keep their
        // previous values or Java's defaults of 0 and false.
        if (prefs == null) {
            return;
        }
        // Keys pair with fields exactly as in saveSettings: open with unlockedLevel, coin with
        // coinCount, sound with soundMuted, music with musicEnabled; 0, 900 and false are passed
        // alongside them.
        unlockedLevel = prefs.c("open", 0);
        coinCount = prefs.c("coin", 900);
        soundMuted = prefs.a("sound", false);
        musicEnabled = prefs.a("music", false);
        prefs.d("star", "0");
    }

    @Override
    public void create() {
        // instance and random are set first so that later steps, and the screen created below, can
        // already use them.
        instance = this;
        random = new Random();
        loadSettings();

        cutSound = g.i_2.c.f(g.i_2.e.a("sound/cut.mp3"));
        rollingSound = g.i_2.c.f(g.i_2.e.a("sound/roling.mp3"));
        clockWalkSound = g.i_2.c.f(g.i_2.e.a("sound/pawnswalkclock.mp3"));
        winSound = g.i_2.c.f(g.i_2.e.a("sound/win.mp3"));
        antiClockWalkSound = g.i_2.c.f(g.i_2.e.a("sound/pawnswalkanticlock.mp3"));
        winSoundAlt = g.i_2.c.f(g.i_2.e.a("sound/win.mp3"));
        openHomeSound = g.i_2.c.f(g.i_2.e.a("sound/pawnsopenhome.mp3"));
        tapSound = g.i_2.c.f(g.i_2.e.a("sound/tap.mp3"));

        // A 720 by 1280 view centred at (360, 640) makes the visible world span x 0 to 720 and y 0
        // to 1280.
        camera = new l.OrthographicCamera(720.0f, 1280.0f);
        camera.position.set(360.0f, 640.0f, 0.0f);
        camera.update();

        stage = new r.Stage();
        // The stage is pointed at this camera so its drawing uses the same 720 by 1280
        // coordinates.
        stage.getViewport().setCamera(this.camera);
        this.setScreen(new LoadingScreen());

        // host is null only when the constructor was given null.
        if (host != null){
            host.showBanner(false, true);
        }
    }

    public void saveSettings() {
        g.Preferences prefs = g.i_2.a.g(storageKey);
        if (prefs == null) {
            return;
        }
        prefs.b("open", unlockedLevel);
        prefs.b("coin", coinCount);
        prefs.e("music", musicEnabled);
        prefs.e("sound", soundMuted);
        // flush commits the four values to the store; without it the writes may not persist.
        prefs.flush();
    }
}
