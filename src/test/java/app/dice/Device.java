package app.dice;

import desktop.ConsoleBackend;
import desktop.DesktopHost;
import g.GL20;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

/** The start's LudoScreen on the console backend, driven in this process with a fixed frame delta. */
final class Device {
    static final float DELTA = 1 / 60f;

    final LudoScreen app;
    final ConsoleBackend backend;

    Device(Path prefs) {
        this(prefs, new DesktopHost());
    }

    /** A new start, as a new process: settings in prefs, and none of an earlier game's dialogs open. */
    Device(Path prefs, LudoGame host) {
        System.setProperty("dice.prefs", prefs.toString());
        LobbyScreen.quitStage = null;
        GameScreen.quitLayer = null;
        GameScreen.diceAnimation = null;
        PieceMover.stepsLeft = 0;
        PieceMover.shownRoll = 0;
        GameScreen.inputLocked = false;
        app = new LudoScreen(host);
        backend = new ConsoleBackend(app);
        backend.start();
    }

    void run(float seconds) {
        for (int frame = Math.round(seconds / DELTA); frame > 0; frame--) backend.frame(DELTA);
    }

    /** What the last frame drew from this file, in draw order. */
    List<GL20.Draw> drawn(String file) {
        return backend.drawn().stream().filter(draw -> draw.file().equals(file)).collect(Collectors.toList());
    }

    /** Taps the middle of the index-th drawing of this file, then lets the frames run. */
    void tap(String file, int index, float seconds) {
        GL20.Draw draw = drawn(file).get(index);
        backend.tap(Math.round(draw.x() + draw.width() / 2), Math.round(draw.y() + draw.height() / 2));
        run(seconds);
    }

    /** Waits for the lobby, then taps a mode button and waits for the board's icons to pop in. */
    Device board(String button) {
        run(2.5f);
        tap(button, 0, 2);
        return this;
    }

    /** The dice's face, from what the last frame drew, or 0 if none is shown. */
    int face() {
        return backend.drawn().stream().filter(draw -> draw.file().matches("dice/\\d\\.png"))
                .mapToInt(draw -> draw.file().charAt(5) - '0').findFirst().orElse(0);
    }

    /** What the console printed while the frames ran. */
    String printed(Runnable action) {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(printed, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    /** The dice shows these values, one a roll, in turn and over again. */
    static void rolls(int... values) {
        GameScreen.random = new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return Math.min(values[next++ % values.length], bound) - 1;
            }
        };
    }
}
