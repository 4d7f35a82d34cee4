/*
 * Builds the main menu as a scene2d stage: a title, four mode buttons that slide in from the
 * sides, and music, rate and share icons that grow from zero scale. A single listener on the menu
 * group reads the name of the touched actor and acts on it: the mode buttons start a GameScreen,
 * and the other icons share, open a link or toggle sound. An InputMultiplexer sends key events to
 * keyUp before the stage, and the keys it checks open a quit panel above the dimmed, untouchable
 * menu. The panel's yes and no buttons set quitChoice and call dismissQuitPanel, which shrinks the
 * panel and then exits or restores the menu. The public static widget fields are reassigned on
 * each show(), so they hold the actors of the latest call.
 */
package app.dice;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import g.Gdx;
import l.Texture;
import m.SpriteBatch;
import m.TextureRegion;
import r.Actor;
import r.Group;
import r.InputEvent;
import r.InputListener;
import r.Stage;
import s.Actions;
import t.Image;
import u.TextureRegionDrawable;
import x.StretchViewport;

public class LobbyScreen extends InputAdapter implements g.Screen {
    /**
     * Holds every menu actor, blackRect included; it is added to the stage before any quit panel,
     * so the panel draws above it.
     */
    public static Group menuStage;
    /**
     * Non-null only while a quit panel exists. showQuitPanel builds one only when this is null,
     * and the close callback sets it back to null, so two panels cannot stack.
     */
    public static Group quitStage;

   /**
    * Dark overlay of 3000 by 3000 starting at (-300, -300), so it covers the 720 by 1280 world
    * past every edge; it stays hidden until the quit panel opens.
    */
   public static Image blackRect;

  public static Image local4Button;
   public static Image local3Button;
    public static Image local2Button;
    public static Image computerButton;
    public static Image likeButton;
    public static Image shareButton;

    public static Image musicOnButton;
    public static Image musicOffButton;
    /**
     * Cleared each time the quit panel finishes closing.
     */
    public static boolean playing;
    /**
     * Set by keyUp just before the quit panel is requested.
     */
    public static boolean quitRequested;
    /**
     * Passed unchanged as the first GameScreen argument; this class never assigns it.
     */
    public static int matchType;
    /**
     * Created in show() and disposed in hide(); render() uses it to draw the background beneath
     * the stage.
     */
    private SpriteBatch batch;
    private Texture background;
    // 5 = leave the game, 6 = stay
    int quitChoice = 0 ;

    /**
     * Root stage in a 720 by 1280 StretchViewport; menuStage is added to it first and any quit
     * panel later, so the panel is drawn on top.
     */
    Stage game;

    /**
     * Returning false leaves the key unhandled, so the multiplexer set up in show() still passes
     * it on to the stage.
     */
    @Override
    public boolean keyUp(int keycode) {
        // these key codes open the quit panel
        if (keycode == 67
                || keycode == 111
                || keycode == 4) {
            quitRequested = true;
            showQuitPanel();
        }

        return false;
    }

    /**
     * Does nothing; the banner hidden in pause() is not shown again here.
     */
    @Override
    public void resume() {

    }

    /**
     * Shrinks the panel to zero about its centre over 0.6 s with pow2In, then acts on quitChoice:
     * 6 removes the panel, 5 removes it and calls Gdx.app.exit(). In both cases the overlay is
     * then hidden and the menu made touchable again; with any other value the panel is left in
     * place, shrunk.
     */
    public void dismissQuitPanel() {

        if (quitStage != null) {
            // Queues only when no action is running on the panel, so a repeated tap during the
            // shrink adds no second sequence.
            if (quitStage.getActions().size == 0) {
                quitStage.addAction
                        (Actions.sequence(Actions.scaleTo(0, 0, 0.6f, Interpolation.pow2In),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Each branch clears and detaches the panel and nulls
                                        // quitStage, so the next showQuitPanel builds a fresh one.
                                        if (quitStage != null && quitChoice == 6) {
                                            quitStage.clear();
                                            quitStage.remove();
                                            quitStage = null;
                                            playing = false;
                                            menuStage.setTouchable(Touchable.enabled);

                                        } else if (quitStage != null && quitChoice == 5) {

                                            quitStage.clear();
                                            quitStage.remove();
                                            quitStage = null;
                                            Gdx.app.exit();

                                        }

                                        blackRect.setVisible(false);

                                        playing = false;
                                        menuStage.setTouchable(Touchable.enabled);

                                    }

                                })));

            }

        }
    }

    /**
     * Builds the panel only if none exists. Its origin (360, 640) is the centre of the 720 by 1280
     * world, so the scale-up from 0 grows out of the screen centre. The menu is made untouchable
     * and the overlay shown first, so taps reach only the panel.
     */
    public void showQuitPanel() {

        if (quitStage == null) {
            quitStage = new Group();
           game.addActor(quitStage);
            quitStage.setOrigin(360, 640);
            quitStage.setScale(0, 0);
            menuStage.setTouchable(Touchable.disabled);
            blackRect.setVisible(true);

            // The panel image takes no touches, so hit() skips it and only the yes and no images
            // respond.
            SpriteFactory.createNamedSprite("assert/exitui.png", 72, 384, 583.2f, 460.80002f, 1f, 1, true, Touchable.disabled, quitStage, "quitpanel");
            // Yes and no are 244.8 wide; at x 93.6 and 381.6 their centres are 216 and 504, each
            // 144 from the centre line at 360.
            SpriteFactory.createNamedSprite("assert/yes.png", 93.600006f, 435.2f, 244.8f, 102.911995f, 1f, 1, true, Touchable.enabled, quitStage, "yes");
            SpriteFactory.createNamedSprite("assert/no.png", 381.6f, 435.2f, 244.8f, 102.911995f, 1f, 1, true, Touchable.enabled, quitStage, "no");
            quitStage.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.6f, Interpolation.pow2Out),
                    Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is attached only after the 0.6 s scale-in ends, so taps
                            // during the animation do nothing.
                            quitStage.addListener(new InputListener() {
                                @Override
                                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                    // The tap sound plays only while LudoScreen.soundMuted is
                                    // false, the same rule the menu listener uses.
                                    if (!LudoScreen.soundMuted) {

                                        // This runs before the pointer check, so a tap with any
                                        // finger plays the sound.
                                        LudoScreen.tapSound.setVolume(LudoScreen.tapSound.play(), 0.6f);

                                    }
                                    // Only the first pointer can select yes or no.
                                    if (pointer == 0) {
                                        Actor hit = quitStage.hit(x, y, true);
                                        if (hit != null && hit.getName() != null) {

                                            // Press feedback: the button scales to 0.95 and back,
                                            // 0.1 s each way, and only then is its name acted on,
                                            // so the choice takes effect 0.2 s after the tap.
                                            hit.addAction(
                                                    Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f),
                                                            Actions.run(new Runnable() {
                                                                @Override
                                                                public void run() {

                                                                    if ("yes".equals(hit.getName())) {
                                                                        quitChoice = 5;
                                                                         dismissQuitPanel();

                                                                    }

                                                                    else if ("no".equals(hit.getName())) {
                                                                     // Setting 6 after this call still counts, because
                                                                     // dismissQuitPanel only queues the shrink and its
                                                                     // callback reads quitChoice 0.6 s later.
                                                                     dismissQuitPanel();

                                                                        quitChoice = 6;

                                                                    }

                                                                }
                                                            })));
                                        }
                                    }
                                    // Returning false means the listener does not claim the touch,
                                    // so it gets no follow-up events for it.
                                    return false;
                                }
                            });

                        }
                    })));
        }

    }

    @Override
    public void hide() {
        // The next screen is always a new one, and show() makes these again if this one is shown.
        batch.dispose();
        background.dispose();
    }


    /**
     * Rebuilds every actor on each call and reassigns the static fields. The mode buttons start
     * off screen at x -720 or 1440 and slide to their places over 2 s.
     */
    @Override
    public void show() {
        game = new Stage(new StretchViewport(720, 1280));
        menuStage = new Group();
        batch = new SpriteBatch();
        background = new Texture(Gdx.files.internal("assert/gamebg.jpg"));

        // 165 plus half of the 390 width is 360, so the title is centred horizontally.
        SpriteFactory.createNamedSprite("assert/gamename.png", 165, 768, 390, 290, 1f, 1, true, Touchable.disabled, menuStage, "ludotitle");

        local3Button = SpriteFactory.createNamedSprite("assert/btn_3p.png", -720, 460.80002f, 260, 264, 1f, 1, true, Touchable.enabled, menuStage, "local3");

        local2Button = SpriteFactory.createNamedSprite("assert/btn_2p.png", 1440, 460.80002f, 260, 264, 1f, 1, true, Touchable.enabled, menuStage, "local2");

        computerButton = SpriteFactory.createNamedSprite("assert/btn_comp.png", -720, 170.80002f, 260, 264, 1f, 1, true, Touchable.enabled, menuStage, "computer");

        local4Button = SpriteFactory.createNamedSprite("assert/btn_4p.png", 1440, 170.80002f, 260, 264, 1f, 1, true, Touchable.enabled, menuStage, "local4");


        // The buttons are 260 wide; final x values 64.4 and 395.6 put the column centres at 194.4
        // and 525.6, each 165.6 from the centre at 360.
        local3Button.addAction(Actions.sequence(Actions.moveTo(395.6f, 460.80002f, 2f, Interpolation.pow2Out)));

        local2Button.addAction(Actions.sequence(Actions.moveTo(64.399994f, 460.80002f, 2f, Interpolation.pow2Out)));

        computerButton.addAction(Actions.sequence(Actions.moveTo(395.6f, 170.80002f, 2f, Interpolation.pow2Out)));

        local4Button.addAction(Actions.sequence(Actions.moveTo(64.399994f, 170.80002f, 2f, Interpolation.pow2Out)));

        // The icon is created at scale 0 and pulses up to 1, so it pops in. music_on is shown
        // while soundMuted is false. A tap flips the flag and swaps the icon and the name
        // together, keeping the two paired.
        Image musicButton;
        if (!LudoScreen.soundMuted) {
            musicButton = musicOnButton = SpriteFactory.createNamedSprite("assert/music_on.png", 309.6f, 1126.4f, 100.8f, 100.8f, 0f, 0, true, Touchable.enabled, menuStage, "music_on");
        } else {

            musicButton = musicOffButton = SpriteFactory.createNamedSprite("assert/music_off.png", 309.6f, 1126.4f, 100.8f, 100.8f, 0f, 0, true, Touchable.enabled, menuStage, "music_off");

        }
          musicButton.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1f, Interpolation.smooth)));

       // Like and share also start at scale 0 and grow to 1 further down. Their centres, 129.6 and
       // 590.4, sit 230.4 either side of the music icon's centre at 360.
       likeButton = SpriteFactory.createNamedSprite("assert/rate.png", 79.20001f, 1126.4f, 100.8f, 100.8f, 0f, 0, true, Touchable.enabled, menuStage, "like");

        shareButton = SpriteFactory.createNamedSprite("assert/share.png", 540, 1126.4f, 100.8f, 100.8f, 0f, 0, true, Touchable.enabled, menuStage, "share");


       // Created after the buttons and icons so it draws above them; it stays invisible until
       // showQuitPanel.
       blackRect = SpriteFactory.createNamedSprite("assert/dark.png", -300, -300, 3000, 3000, 1f, 1, false, Touchable.disabled, menuStage, "blackrect");

        likeButton.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1f, Interpolation.smooth)));
        shareButton.addAction(Actions.sequence(Actions.scaleTo(1, 1, 1f, Interpolation.smooth)));

        // Routes taps by the name of the touchable actor under the pointer; the title and the
        // overlay are untouchable, so hit() skips them.
        menuStage.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first pointer counts, and the tap sound plays only in that case.
                    if (pointer == 0) {
                        if (!LudoScreen.soundMuted) {

                            LudoScreen.tapSound.setVolume(LudoScreen.tapSound.play(), 0.6f);

                        }
                        Actor hit = menuStage.hit(x, y, true);
                        if (hit != null && hit.getName() != null) {

                            // Feedback takes 0.3 s down and 0.3 s up, so the chosen action runs
                            // 0.6 s after the tap.
                            hit.addAction(
                                    Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.3f, Interpolation.pow2In), Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow2Out),
                                            Actions.run(new Runnable() {
                                                @Override
                                                public void run() {

                                                    // computer passes 1 as the second GameScreen
                                                    // argument; local2 to local4 pass 2 to 4.
                                                    if ("computer".equals(hit.getName())) {

                                                        LudoScreen.instance.setScreen(new GameScreen(matchType, 1));

                                                    } else if ("local2".equals(hit.getName())) {

                                                        LudoScreen.instance.setScreen(new GameScreen(matchType, 2));

                                                    } else if ("local3".equals(hit.getName())) {

                                                        LudoScreen.instance.setScreen(new GameScreen(matchType, 3));

                                                    } else if ("local4".equals(hit.getName())) {

                                                        LudoScreen.instance.setScreen(new GameScreen(matchType, 4));

                                                    }

                                                    else if ("share".equals(hit.getName())) {

                                                        if (LudoScreen.host != null) {

                                                            LudoScreen.host.share();

                                                        }

                                                    }

                                                    else if ("like".equals(hit.getName())) {
                                                        if (LudoScreen.host != null && LudoScreen.host.getRateUrl() != null) {
                                                            Gdx.net.openURI(LudoScreen.host.getRateUrl());
                                                        } else {

                                                            // With no host or no rate URL, the tap shows only
                                                            // the press animation.
                                                            return;
                                                        }
                                                    } else if ("music_on".equals(hit.getName())) {

                                                        hit.setName("music_off");
                                                        ((Image) hit).setDrawable(new TextureRegionDrawable(new TextureRegion(SpriteFactory.loadTexture("assert/music_off.png"))));
                                                        LudoScreen.soundMuted = true;

                                                    } else if ("music_off".equals(hit.getName())) {

                                                        hit.setName("music_on");
                                                        ((Image) hit).setDrawable(new TextureRegionDrawable(new TextureRegion(SpriteFactory.loadTexture("assert/music_on.png"))));

                                                        LudoScreen.soundMuted = false;

                                                    } else if ("setting1".equals(hit.getName())) {

                                                        // Only logs the name.
                                                        System.out.println(" actor " + hit.getName());

                                                    } else if ("privacy".equals(hit.getName())) {
                                                        if (LudoScreen.host.getPrivacyUrl() != null) {
                                                            Gdx.net.openURI(LudoScreen.host.getPrivacyUrl());
                                                        } else {

                                                            return;
                                                        }

                                                    }
                                                }
                                            })));
                        }
                    }
                    return false;
                }
            });


        // Added after all its children exist; a quit panel added later is placed above it.
        game.addActor(menuStage);
        // This screen gets input before the stage, so keyUp sees keys first while touches still
        // reach the stage's listeners.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, game));
        // Keeps the platform's back key from leaving the app, so keyUp can handle it.
        Gdx.input.setCatchBackKey(true);

        if (LudoScreen.host != null) {

            LudoScreen.host.showBanner(false, true);

        }

    }


    /**
     * Only hides the banner; actions and input keep their state.
     */
    @Override
    public void pause() {

        if (LudoScreen.host != null) {

            LudoScreen.host.hideBanner();
        }

    }

    /**
     * After each viewport update the camera is re-centred at (360, 640), the middle of the 720 by
     * 1280 world, so world (0, 0) stays at the bottom-left corner.
     */
    @Override
    public void resize(int width, int height) {

        game.getViewport().update(width, height);
        game.getCamera().position.x =  360;
        game.getCamera().position.y = 640;
        game.getCamera().update();

    }
    /**
     * Clears to black, draws the background with its own batch across the whole window, then steps
     * the stage's actions and draws the stage on top.
     */
    @Override
    public void render(float deltaTime) {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        // clears the colour buffer
        Gdx.gl.glClear(16384);

        batch.begin();
        batch.draw(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
        game.act();

        game.draw();

    }

}
