/*
 * Drives the lobby on the console backend through Device, which renders frames of a fixed 1/60 s,
 * and judges the screen only by what the last frame drew. The tests cover the loading bar, the
 * four mode buttons, the music toggle and its saved setting, share and rate, and the quit panel.
 * Each test gets a new temporary directory as the settings location, so several Device starts
 * within one test share one saved setting. A tap lands on the middle of a drawn image, so buttons
 * are found by file name and draw index.
 */
package app.dice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import g.GL20;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LobbyTest {
    /**
     * JUnit supplies a fresh empty directory for each test, and Device writes its path into the
     * dice.prefs system property.
     */
    @TempDir
    Path prefs;

    @Test
    void theLoadingBarFillsAndTheLobbyOpensAboutASecondLater() {
        Device device = new Device(prefs);
        // 0.5 s is 30 frames of 1/60 s.
        device.run(0.5f);
        float filled = device.drawn("assert/loading_top.png").get(0).width();
        // The full bar is taken to be 280.8 wide, so a width strictly between 0 and that means the
        // bar is only part filled.
        assertTrue(filled > 0 && filled < 280.8f, "part of the bar is filled: " + filled);
        device.run(0.3f);
        // At 0.8 s in total, after 48 frames, no lobby button is drawn yet.
        assertTrue(device.drawn("assert/btn_comp.png").isEmpty(), "still loading at 0.8 s");
        // This brings the total to 2.0 s, or 120 frames.
        device.run(1.2f);
        for (String button : List.of("comp", "2p", "3p", "4p")) {
            assertEquals(1, device.drawn("assert/btn_" + button + ".png").size(), button);
        }
        assertTrue(device.drawn("assert/loading_top.png").isEmpty());
    }

    @ParameterizedTest
    @CsvSource({"comp, 1, red yellow", "2p, 2, red yellow", "3p, 3, red green yellow", "4p, 4, red green yellow blue"})
    void eachModeButtonOpensTheBoardWithItsSeatsPawnsAtHome(String button, int mode, String seats) {
        // board() runs 2.5 s, taps the button's middle, then runs 2 s more for the board.
        Device device = new Device(prefs).board("assert/btn_" + button + ".png");
        assertEquals(mode, GameScreen.playerMode);
        assertEquals(1, device.drawn("object/board.png").size());
        // Each colour's home is its own quarter of the board: red bottom-left, green top-left,
        // yellow top-right, blue bottom-right (window y grows downwards from 640, the middle).
        String[] colours = {"red", "green", "yellow", "blue"};
        for (int seat = 0; seat < 4; seat++) {
            List<GL20.Draw> pawns = device.drawn("object/pawn_" + colours[seat] + ".png");
            // The CSV lists the seated colours, and each of those has exactly 4 pawns drawn while
            // every other colour has none.
            assertEquals(seats.contains(colours[seat]) ? 4 : 0, pawns.size(), colours[seat]);
            for (GL20.Draw pawn : pawns) {
                // 360 is half the 720-pixel width: yellow and blue (seats 2 and 3) lie on the
                // right.
                assertEquals(seat >= 2, pawn.x() > 360, pawn.toString());
                assertEquals(seat == 0 || seat == 3, pawn.y() > 640, pawn.toString());
            }
        }
    }

    @Test
    void theMusicButtonFlipsTheSoundSettingWhichIsWrittenOnPauseAndQuitAndReadAtTheNextStart() {
        Device device = new Device(prefs);
        device.run(2.5f);
        device.tap("assert/music_on.png", 0, 1);
        assertTrue(LudoScreen.soundMuted);
        assertEquals(1, device.drawn("assert/music_off.png").size());
        assertTrue(device.drawn("assert/music_on.png").isEmpty());
        // Pausing is one of the two moments when the setting is written; the next Device reads the
        // same directory.
        device.backend.pause();

        device = new Device(prefs).board("assert/btn_2p.png");
        assertTrue(LudoScreen.soundMuted, "read back at the next start");
        device.tap("assert/music_off.png", 0, 0.5f);
        assertFalse(LudoScreen.soundMuted);
        assertEquals(1, device.drawn("assert/music_on.png").size());
        // quit() pauses, then disposes of the app.
        device.backend.quit();

        device = new Device(prefs);
        device.run(2.5f);
        assertFalse(LudoScreen.soundMuted);
        assertEquals(1, device.drawn("assert/music_on.png").size());
    }

    @Test
    void shareAsksTheHostToShareAndRateOpensTheRateAddress() {
        Device device = new Device(prefs);
        device.run(2.5f);
        // printed() swaps System.out only while the tap and its second of frames run, then
        // restores it.
        assertTrue(device.printed(() -> device.tap("assert/share.png", 0, 1)).contains("share"));
        assertTrue(device.printed(() -> device.tap("assert/rate.png", 0, 1)).contains("open https://example.com/rate"));

        // With a null host, the first tap lands on rate instead of a mode button; the mode tap
        // after it must still open the board.
        Device hostless = new Device(prefs, null).board("assert/rate.png");
        hostless.tap("assert/btn_comp.png", 0, 2);
        assertEquals(1, hostless.drawn("object/board.png").size(), "with no host, rate does nothing");
    }

    @Test
    void aBackKeyOpensTheQuitPanelWhereNoClosesItAndYesQuits() {
        Device device = new Device(prefs);
        device.run(2.5f);
        device.backend.key(4);
        // The key goes down and up at once, and the second of frames lets the panel appear.
        device.run(1);
        assertEquals(1, device.drawn("assert/exitui.png").size());
        // This tap lands where the comp button is drawn under the panel.
        device.tap("assert/btn_comp.png", 0, 1);
        assertEquals(1, device.drawn("assert/exitui.png").size(), "the lobby is locked under the panel");

        device.tap("assert/no.png", 0, 1.5f);
        assertTrue(device.drawn("assert/exitui.png").isEmpty());
        device.tap("assert/music_on.png", 0, 1);
        assertEquals(1, device.drawn("assert/music_off.png").size(), "the lobby answers again");

        // A second key code opens the same panel.
        device.backend.key(111);
        device.run(1);
        device.tap("assert/yes.png", 0, 1.5f);
        // exited() reports whether Application.exit was called.
        assertTrue(device.backend.exited());
    }
}
