/*
 * Plays whole turns on the board through a Device. Device.rolls scripts the dice faces, tap
 * touches a drawn texture chosen by name and index, and the checks read the dice face,
 * GameScreen.currentPlayer, pawn steps and the draw calls recorded by GL20. onStep and
 * assertDrawnAt turn a path step into the window spot where a pawn should be drawn and compare it
 * within half a pixel. The game keeps its state in GameScreen statics, so each scenario opens a
 * board before it sets steps or flags.
 */
package app.dice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import g.GL20;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BoardTest {
    /**
     * JUnit gives each test a new temporary directory, which is handed to every Device it builds.
     */
    @TempDir
    Path prefs;

    /** Where a pawn on this step of the path is drawn, in window pixels: x, then y from the top. */
    static float[] onStep(List<o.Point2D> path, int steps) {
        // Steps count from 1, so step n is path entry n - 1; a home pawn at step -1 has no entry
        // here.
        o.Point2D point = path.get(steps - 1);
        // The path point is moved back by half of hudOffsetX and forward by a third of the pawn's
        // 37.44 by 44.8 size.
        float x = point.a - GameScreen.hudOffsetX / 2 + 37.44f / 3, y = point.b - GameScreen.hudOffsetX / 2 + 44.8f / 3;
        // The 1280-high world is flipped to count rows from the top, and the pawn height is taken
        // off so the value names its top edge.
        return new float[] {x, 1280 - y - 44.8f};
    }

    static void assertDrawnAt(float[] expected, GL20.Draw draw) {
        // Half a pixel absorbs float rounding, and the draw's own text becomes the failure
        // message.
        assertEquals(expected[0], draw.x(), 0.5f, draw.toString());
        assertEquals(expected[1], draw.y(), 0.5f, draw.toString());
    }

    @Test
    void tappingTheDiceShowsTheRollWhereASeatOpensOnASixAndTwoSixesAreNotFollowedByAThird() {
        Device device = new Device(prefs).board("assert/btn_2p.png");
        Device.rolls(3);
        device.tap("dice/1.png", 0, 0.5f);
        assertEquals(3, device.face(), "a seat that has not opened rolls 1 to 6 too");
        device.run(0.6f);
        assertEquals(3, GameScreen.currentPlayer, "no six, so no pawn comes out and the turn passes");
        device.tap("dice/1.png", 0, 1);
        // The texture count is taken after one roll, so three more rolls must leave it where it
        // is.
        int textures = g.Gdx.gl.textures;
        device.tap("dice/1.png", 0, 1);
        device.tap("dice/1.png", 0, 1);
        assertEquals(textures, g.Gdx.gl.textures, "a roll releases the textures it loaded");

        // From here the dice are scripted to six, and each six lets red bring out a pawn and roll
        // again.
        Device.rolls(6);
        device.tap("dice/1.png", 0, 1);
        assertEquals(6, device.face());
        device.tap("object/pawn_red.png", 0, 2);
        device.tap("dice/6.png", 0, 1);
        assertEquals(6, device.face());
        device.tap("object/pawn_red.png", 0, 2);
        device.tap("dice/6.png", 0, 1);
        assertEquals(5, device.face(), "after two sixes the roll is taken again from 1 to 5");
    }

    @Test
    void onASixATappedHomePawnComesOutOntoItsFirstSquareAndTheSeatRollsAgain() {
        Device device = new Device(prefs).board("assert/btn_4p.png");
        Device.rolls(6, 3);
        device.tap("dice/1.png", 0, 1);
        device.tap("object/pawn_red.png", 0, 2);
        assertEquals(1, GameScreen.redPiece.firstPawn.steps);
        o.Point2D first = GameScreen.redPath.get(0);
        List<GL20.Draw> red = device.drawn("object/pawn_red.png");
        assertDrawnAt(new float[] {first.a - 10, 1280 - (first.b - 6) - 44.8f}, red.get(3));

        device.tap("dice/6.png", 0, 0.5f);
        assertEquals(3, device.face());
        assertEquals(1, GameScreen.currentPlayer);
    }

    @Test
    void aTappedPawnMovesTheRollAlongItsTrackAndAnOnlyMovablePawnMovesByItself() {
        Device device = new Device(prefs).board("assert/btn_2p.png");
        // Faces in turn order: red 6 then 3, yellow 6 then 3, red 6 then 4.
        Device.rolls(6, 3, 6, 3, 6, 4);
        device.tap("dice/1.png", 0, 1);
        device.tap("object/pawn_red.png", 0, 2);
        device.tap("dice/6.png", 0, 2);
        PieceSprite moved = GameScreen.redPiece.firstPawn;
        assertEquals(4, moved.steps, "the only pawn out moved by itself");
        assertDrawnAt(onStep(GameScreen.redPath, 4), device.drawn("object/pawn_red.png").get(3));
        assertEquals(3, GameScreen.currentPlayer);

        device.tap("dice/1.png", 0, 1);
        device.tap("object/pawn_yellow.png", 0, 2);
        device.tap("dice/6.png", 0, 2);
        assertEquals(1, GameScreen.currentPlayer);
        device.tap("dice/1.png", 0, 1);
        device.tap("object/pawn_red.png", 0, 2);
        device.tap("dice/6.png", 0, 1);
        assertEquals(4, moved.steps, "two pawns can move, so the seat waits for a touch");

        // The touch moves firstPawn by the 4 rolled, from step 4 to 8.
        device.tap("object/pawn_red.png", 2, 2);
        assertEquals(8, moved.steps);
        List<GL20.Draw> red = device.drawn("object/pawn_red.png");
        assertDrawnAt(onStep(GameScreen.redPath, 8), red.get(3));
    }

    @Test
    void endingOnAnOpponentsPawnSendsItHomeAndTheMoverRollsAgainButNotOnASafeSquare() {
        Device device = new Device(prefs).board("assert/btn_2p.png");
        // Flags and steps are set directly. Red's step 28 and yellow's step 2 are 26 apart, the
        // offset between opposite seats, so the move of 3 ends on yellow's square.
        GameScreen.redPiece.hasOpened = true;
        GameScreen.yellowPiece.hasOpened = true;
        PieceSprite red = GameScreen.redPiece.firstPawn, yellow = GameScreen.yellowPiece.firstPawn;
        red.steps = 25;
        yellow.steps = 2;
        Device.rolls(3);
        device.tap("dice/1.png", 0, 2);
        assertEquals(28, red.steps);
        assertEquals(-1, yellow.steps, "sent home");
        assertEquals(509.76f, yellow.getX(), 0.01f);
        assertEquals(908.8f - GameScreen.boardOffsetY, yellow.getY(), 0.01f);
        assertEquals(false, GameScreen.yellowPiece.hasOpened, "no yellow pawn is left out");
        assertEquals(1, GameScreen.currentPlayer);
        device.tap("dice/3.png", 0, 0.6f);
        assertEquals(3, device.face(), "the mover rolls again");

        // Red at 32 moving 3 meets yellow at 9 by the same offset of 26, but step 35 is a safe
        // square, so nothing is captured and the turn passes.
        device = new Device(prefs).board("assert/btn_2p.png");
        GameScreen.redPiece.hasOpened = true;
        red = GameScreen.redPiece.firstPawn;
        yellow = GameScreen.yellowPiece.firstPawn;
        red.steps = 32;
        yellow.steps = 9;
        device.tap("dice/1.png", 0, 2);
        assertEquals(35, red.steps);
        assertEquals(9, yellow.steps, "step 35 is a safe square");
        assertEquals(3, GameScreen.currentPlayer);

        device = new Device(prefs).board("assert/btn_4p.png");
        PieceSprite green = GameScreen.greenPiece.firstPawn;
        green.steps = 43;
        // Back key 4 opens the quit panel; the wait lets it finish opening before yes is tapped,
        // and a two-seat board is then opened.
        device.backend.key(4);
        device.run(1.2f);
        device.tap("assert/yes.png", 0, 1);
        device.board("assert/btn_2p.png");
        GameScreen.redPiece.hasOpened = true;
        GameScreen.redPiece.firstPawn.steps = 1;
        device.tap("dice/1.png", 0, 2);
        assertEquals(4, GameScreen.redPiece.firstPawn.steps);
        assertEquals(43, green.steps, "a pawn of the four-seat game left before is no opponent");
        assertEquals(3, GameScreen.currentPlayer);
    }
}
