// Stand-in for the 2D engine's desktop backend: the screen and the touch are the terminal. It runs
// the app in a 720x1280 window at about 60 frames a second and reads one command a line:
// tap X Y, key CODE, screen, pause, resume, quit.
package desktop;

import com.badlogic.gdx.InputProcessor;
import g.GL20;
import g.Gdx;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class ConsoleBackend {
    public static final int WIDTH = 720, HEIGHT = 1280;
    static final String END = "quit";

    public final g.Game app;

    public ConsoleBackend(g.Game app) {
        this.app = app;
        g.i_2.a = Gdx.app = new g.Application(app);
        g.i_2.b = Gdx.graphics = new g.Graphics(WIDTH, HEIGHT);
        g.i_2.c = Gdx.audio = new g.Audio();
        g.i_2.d = Gdx.input = new g.Input();
        g.i_2.e = Gdx.files = new g.Files();
        g.i_2.g = Gdx.gl = new GL20();
        Gdx.net = new g.Net();
    }

    /** Creates the app. */
    public void start() {
        app.create();
    }

    /** One frame with this delta. */
    public void frame(float delta) {
        Gdx.graphics.deltaTime = delta;
        app.render();
    }

    /** Touch down and up at a window pixel, origin top-left. */
    public void tap(int x, int y) {
        InputProcessor processor = Gdx.input.processor;
        if (processor != null) processor.touchDown(x, y, 0, 0);
        processor = Gdx.input.processor;
        if (processor != null) processor.touchUp(x, y, 0, 0);
    }

    /** Key down and up. */
    public void key(int keycode) {
        InputProcessor processor = Gdx.input.processor;
        if (processor != null) processor.keyDown(keycode);
        processor = Gdx.input.processor;
        if (processor != null) processor.keyUp(keycode);
    }

    /** What the last frame drew, in draw order. */
    public List<GL20.Draw> drawn() {
        return Gdx.gl.drawn;
    }

    public boolean exited() {
        return Gdx.app.exitRequested;
    }

    /** Pauses the app, as when its window is minimised. */
    public void pause() {
        app.pause();
    }

    /** Resumes the app, as when its window is restored. */
    public void resume() {
        app.resume();
    }

    /** Pauses and disposes the app. */
    public void quit() {
        pause();
        app.dispose();
    }

    /** Runs frames in real time, handling the commands between frames, until quit, exit or the end of input. */
    public void run(InputStream in) {
        LinkedBlockingQueue<String> commands = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(in))) {
                for (String line; (line = lines.readLine()) != null; ) commands.add(line);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } finally {
                commands.add(END);
            }
        });
        reader.setDaemon(true);
        reader.start();
        start();
        long last = System.nanoTime();
        while (!exited()) {
            for (String command; (command = commands.poll()) != null; ) {
                if (!handle(command.trim().split("\\s+"))) {
                    quit();
                    return;
                }
            }
            long now = System.nanoTime();
            frame((now - last) / 1e9f);
            last = now;
            try {
                TimeUnit.MILLISECONDS.sleep(16);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        quit();
    }

    /** Handles one command; false for quit. */
    boolean handle(String[] words) {
        switch (words[0]) {
            case "tap" -> tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "key" -> key(Integer.parseInt(words[1]));
            case "screen" -> drawn().forEach(System.out::println);
            case "pause" -> pause();
            case "resume" -> resume();
            case END -> {
                return false;
            }
            case "" -> { }
            default -> System.out.println("commands: tap X Y, key CODE, screen, pause, resume, quit");
        }
        return true;
    }
}
