/*
 * Plays whole turns by tapping drawn images, and Device.rolls fixes the dice's values beforehand.
 * Each test then checks the static state of GameScreen, PieceMover and the pawns together with
 * what the last frame drew. The tests cover the turn order and the dice's corner, computer seats,
 * finishing and the result panel with replay and lobby, the quit dialog on the board, and pause
 * and resume. Because the state is static, each test starts a new Device, which clears the dialogs
 * and the mover's counters first.
 */
package app.dice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import g.GL20;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayTest {
    @TempDir
    Path prefs;

    @Test
    void turnsPassInTheModesOrderWithTheDiceInTheSeatsCornerAndASixGivesAnotherRoll() {
        Device device = new Device(prefs).board("assert/btn_4p.png");
        String[] colours = {"red", "green", "yellow", "blue"};
        Pawn[] seats = {GameScreen.redPiece, GameScreen.greenPiece, GameScreen.yellowPiece, GameScreen.bluePiece};
        // These are the dice sprite's positions per seat, in red, green, yellow, blue order, in
        // the sprite's own coordinates.
        float[][] corners = {{GameScreen.diceX, GameScreen.diceY}, {GameScreen.diceX, GameScreen.bottomRowY},
                {GameScreen.rightColumnX, GameScreen.bottomRowY}, {GameScreen.rightColumnX, GameScreen.diceY}};
        // Each nextInt(bound) call returns min(value, bound) - 1 in the cycle 6, 3, 6, 3…, so
        // every seat rolls a six and then a three.
        Device.rolls(6, 3);
        for (int seat = 1; seat <= 4; seat++) {
            assertEquals(seat, GameScreen.currentPlayer);
            GL20.Draw dice = device.drawn("dice/1.png").get(0);
            assertEquals(corners[seat - 1][0], dice.x(), 0.01f);
            // The drawn rectangle's y is its top in window terms, so the sprite's y is flipped:
            // 1280 minus y minus the dice's height.
            assertEquals(1280 - corners[seat - 1][1] - GameScreen.diceHeight, dice.y(), 0.01f);
            // The idle dice is drawn as face 1, and tapping it rolls the six.
            device.tap("dice/1.png", 0, 1);
            // The six lets the first drawn pawn of this colour out by touch.
            device.tap("object/pawn_" + colours[seat - 1] + ".png", 0, 2);
            // The extra roll given by the six comes up three, and the test expects the pawn to end
            // at step 4, which also ends the seat's turn.
            device.tap("dice/6.png", 0, 2);
            assertEquals(4, seats[seat - 1].firstPawn.steps, colours[seat - 1] + " brought a pawn out by touch, then moved it");
        }
        // After four seats that each ended on a three, the turn is back at red.
        assertEquals(1, GameScreen.currentPlayer);

        Device.rolls(6);
        device.tap("dice/1.png", 0, 1);
        // The fourth red drawing is the pawn already out: the assertion below shows firstPawn
        // going from 4 to 10.
        device.tap("object/pawn_red.png", 3, 2);
        assertEquals(10, GameScreen.redPiece.firstPawn.steps);
        assertEquals(1, GameScreen.currentPlayer);
        // Every roll is now six, so red keeps the turn and its new roll of 6 waits in stepsLeft.
        device.tap("dice/6.png", 0, 1);
        assertEquals(1, GameScreen.currentPlayer);
        assertEquals(6, PieceMover.stepsLeft, "red rolled again");
    }

    @Test
    void theComputerSeatsRollAndMoveByThemselves() {
        Device device = new Device(prefs).board("assert/btn_comp.png");
        // Red rolls 6 then 2, and the cycle then hands yellow its own 6 and 2.
        Device.rolls(6, 2);
        device.tap("dice/1.png", 0, 1);
        device.tap("object/pawn_red.png", 0, 2);
        device.tap("dice/6.png", 0, 1.5f);
        // In comp mode the turn goes from seat 1 straight to seat 3.
        assertEquals(3, GameScreen.currentPlayer);
        // Eight seconds leave time for the computer's roll, pawn release, second roll and move.
        device.run(8);
        PieceSprite yellow = GameScreen.yellowPiece.firstPawn;
        assertEquals(3, yellow.steps, "yellow brought a pawn out on its six and moved it two");
        assertEquals(1, GameScreen.currentPlayer);
        assertEquals(1, device.drawn("dice/1.png").size());
        // Tapping a drawn yellow pawn during red's turn must leave yellow's steps at 3.
        device.tap("object/pawn_yellow.png", 3, 1);
        assertEquals(3, yellow.steps, "a person cannot move the computer's pawns");

        device = new Device(prefs);
        device.run(2.5f);
        // The board is opened directly in mode 6, where seats 2 to 4 are all computer seats.
        device.app.setScreen(new GameScreen(LobbyScreen.matchType, 6));
        device.run(2);
        device.tap("dice/1.png", 0, 1);
        device.tap("object/pawn_red.png", 0, 2);
        device.tap("dice/6.png", 0, 1);
        // Twenty-five seconds cover three computer turns, and each ends with a first pawn at step
        // 3.
        device.run(25);
        for (Pawn seat : new Pawn[] {GameScreen.greenPiece, GameScreen.yellowPiece, GameScreen.bluePiece}) {
            assertEquals(3, seat.firstPawn.steps, seat.toString());
        }
        assertEquals(1, GameScreen.currentPlayer);
    }

    @Test
    void aPawnAtTheEndTakesItsFinishPlaceAndTheFourthOpensTheResultWithReplayAndLobby() {
        Device device = new Device(prefs).board("assert/btn_2p.png");
        finishAllButOne();
        PieceSprite last = GameScreen.redPiece.fourthPawn;
        Device.rolls(2);
        // The pawn goes from 55 to 57 with the 2, which is index 56, the last of the 57 track
        // points.
        device.tap("dice/1.png", 0, 2);
        assertEquals(57, last.steps);
        o.Point2D finish = GameScreen.redPath.get(56);
        // A finished pawn rests offset by (-20, -8) from the track's last point.
        assertEquals(finish.a - 20, last.getX(), 0.01f);
        assertEquals(finish.b - 8, last.getY(), 0.01f);
        assertEquals(1, device.drawn("assert/resultpanel.png").size());
        assertEquals(1, device.drawn("result/player1win.png").size());
        // The banner drawn in the two-seat game is kept so that it can be compared with the one
        // drawn in a four-seat game.
        GL20.Draw banner = device.drawn("result/player1win.png").get(0);

        device.tap("assert/replay.png", 0, 2);
        assertTrue(device.drawn("assert/resultpanel.png").isEmpty());
        assertEquals(2, GameScreen.playerMode);
        assertEquals(-1, GameScreen.redPiece.fourthPawn.steps, "a fresh game");
        assertEquals(4, device.drawn("object/pawn_red.png").size());

        finishAllButOne();
        // The test relies on the dice still rolling 2 from the call above, so this tap finishes
        // red again and opens the result.
        device.tap("dice/1.png", 0, 2);
        device.tap("assert/home.png", 0, 1);
        assertEquals(1, device.drawn("assert/btn_comp.png").size());

        device = new Device(prefs).board("assert/btn_4p.png");
        finishAllButOne();
        device.tap("dice/1.png", 0, 2);
        // A new Device on four seats must draw the win banner with the same draw values.
        assertEquals(banner, device.drawn("result/player1win.png").get(0), "the same banner with four seats");
    }

    /** Red's first three pawns have finished and the fourth stands two steps from the end. */
    static void finishAllButOne() {
        // This sets state directly instead of playing: the pawn count 3 matches the three pawns
        // set to 57, and 55 + 2 reaches the end.
        Pawn red = GameScreen.redPiece;
        red.hasOpened = true;
        red.firstPawn.steps = red.secondPawn.steps = red.thirdPawn.steps = 57;
        red.stepCount = 3;
        red.fourthPawn.steps = 55;
    }

    @Test
    void aBackKeyOnTheBoardOpensTheQuitDialogWhereNoGoesOnAndYesGoesToTheLobby() {
        Device device = new Device(prefs).board("assert/btn_2p.png");
        device.backend.key(4);
        device.run(1.2f);
        assertEquals(1, device.drawn("assert/quitui.png").size());
        device.tap("assert/no.png", 0, 1);
        assertTrue(device.drawn("assert/quitui.png").isEmpty());
        Device.rolls(6);
        device.tap("dice/1.png", 0, 1);
        // face() reads the digit in the dice's drawn file name, so 6 means the roll happened after
        // the dialog closed.
        assertEquals(6, device.face(), "play goes on");

        // A second key code opens the same dialog.
        device.backend.key(67);
        device.run(1.2f);
        device.tap("assert/yes.png", 0, 1);
        assertEquals(1, device.drawn("assert/btn_comp.png").size());
        assertTrue(device.drawn("object/board.png").isEmpty());
    }

    @Test
    void pausedTheBoardStandsStillAndResumedItGoesOnWithTheBannerHidden() {
        Device device = new Device(prefs).board("assert/btn_2p.png");
        device.backend.pause();
        assertEquals(1, handPlaces(device), "the hand stands still");
        // Resuming hides the banner through the host, which DesktopHost shows by printing "banner
        // hidden".
        assertTrue(device.printed(() -> device.backend.resume()).contains("banner hidden"));
        assertTrue(handPlaces(device) > 1, "the hand moves again");
    }

    /** How many places the moving hand is drawn at over five frames. */
    static long handPlaces(Device device) {
        // run(DELTA) is exactly one frame, and the set merges equal x values, so the result runs
        // from 1 (still) to 5.
        java.util.Set<Float> places = new java.util.HashSet<>();
        for (int frame = 0; frame < 5; frame++) {
            device.run(Device.DELTA);
            places.add(device.drawn("object/hand.png").get(0).x());
        }
        return places.size();
    }
}
