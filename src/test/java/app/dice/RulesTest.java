/*
 * Checks rule methods directly, mostly on pawns built by pawns() with chosen step counts rather
 * than reached by play. The tests cover track geometry, which pawns may move or be chosen, the
 * two-sixes record, capture matching, the computer's pick, the turn order with the dice's corner
 * and whether it can be touched, and a seat finishing. In the assertions a step of -1 is a pawn at
 * home and 57 a finished one. Several tests build a Device first, which clears static fields and
 * installs the console backend's services, before any rule method runs.
 */
package app.dice;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RulesTest {
    @TempDir
    Path prefs;

    /**
     * This is the straight-line distance between two points' a and b coordinates.
     */
    static float distance(o.Point2D from, o.Point2D to) {
        return (float) Math.hypot(to.a - from.a, to.b - from.b);
    }

    @Test
    void eachColoursTrackHas57PointsASquareApartSharingTheRingAndMeetingAtTheFinish() {
        // initConstants runs on a throwaway four-seat GameScreen before any track is built.
        new GameScreen(0, 4).initConstants();
        List<List<o.Point2D>> tracks = new ArrayList<>();
        for (int colour = 1; colour <= 4; colour++) {
            List<o.Point2D> track = TrackPoints.buildTrackPoints(colour);
            assertEquals(57, track.size());
            for (int step = 1; step < 57; step++) {
                float square = distance(track.get(step - 1), track.get(step));
                // One square on, straight (47) or across a corner (47 times the root of 2).
                assertTrue(square > 42 && square < 68, "colour " + colour + " step " + step + ": " + square);
            }
            tracks.add(track);
        }
        for (int colour = 2; colour <= 4; colour++) {
            // Colours 2, 3 and 4 join red's ring 13, 26 and 39 squares on. Colour 4's step 1 must
            // sit within 8 pixels of red's step 40, and steps are checked while red's index stays
            // at 50 or below.
            int start = 13 * (colour - 1);
            for (int step = 1; step + start <= 50; step++) {
                assertTrue(distance(tracks.get(0).get(step + start), tracks.get(colour - 1).get(step)) < 8,
                        "colour " + colour + " step " + step + " is red's step " + (step + start));
            }
        }
        o.Point2D middle = new o.Point2D();
        // Summing a quarter of each track's last point gives their average, and each finish must
        // lie within 50 of it.
        tracks.forEach(track -> middle.add(track.get(56).a / 4, track.get(56).b / 4));
        tracks.forEach(track -> assertTrue(distance(middle, track.get(56)) < 50));
    }

    /**
     * Every pawn uses the red texture name whatever its seat, and exactly four step values are
     * needed, one for each sprite in order.
     */
    static Pawn pawns(int playerIndex, int... steps) {
        Pawn pawn = new Pawn("pawn_red", new r.Group(), playerIndex);
        PieceSprite[] sprites = {pawn.firstPawn, pawn.secondPawn, pawn.thirdPawn, pawn.fourthPawn};
        for (int n = 0; n < 4; n++) sprites[n].steps = steps[n];
        return pawn;
    }

    static boolean touchable(PieceSprite pawn) {
        // A pawn counts as touchable when hit at local point (1,1), with the touchable check on,
        // returns an actor.
        return pawn.hit(1, 1, true) != null;
    }

    @Test
    void pawnsThatCanMoveStayWithinStep57AndAreOutOfHome() {
        new Device(prefs);
        PieceMover.stepsLeft = 6;
        // With a roll of 6 out of steps -1, 0, 52 and 10, only the pawn at 10 counts, since 52 + 6
        // = 58 passes 57.
        Pawn pawn = pawns(1, -1, 0, 52, 10);
        assertEquals(1, Pawn.countMovablePawns(pawn));
        assertSame(pawn.fourthPawn, Pawn.firstMovablePawn(pawn));
        assertNull(Pawn.firstMovablePawn(pawns(1, -1, -1, 57, 56)));

        Pawn home = pawns(1, -1, -1, -1, -1);
        // No pawn is out, so activatePawns returns false, yet the six still makes the home pawns
        // touchable.
        assertFalse(home.activatePawns(6), "nothing on the board moves");
        assertTrue(touchable(home.firstPawn) && touchable(home.fourthPawn), "a six lets home pawns out");
        Pawn out = pawns(1, -1, 55, 10, -1);
        // With a 3, the pawn at 10 reaches 13 and may move.
        assertTrue(out.activatePawns(3));
        assertTrue(touchable(out.thirdPawn));
        assertFalse(touchable(out.secondPawn), "55 + 3 passes 57");
        assertFalse(touchable(out.firstPawn), "home pawns need a six");

        assertSame(out.thirdPawn, out.choosePawn(out, 3));
        Pawn three = pawns(1, 10, 5, 40, -1);
        // Of the pawns at 10, 5 and 40 with a 3, the one at 10 is expected.
        assertSame(three.firstPawn, three.choosePawn(three, 3), "at least as far as another movable pawn");
        Pawn two = pawns(1, 5, 10, -1, -1);
        assertSame(two.secondPawn, two.choosePawn(two, 3));
        // Against steps 56, 57, -1 and 0 with a 3, no pawn is chosen.
        assertNull(two.choosePawn(pawns(1, 56, 57, -1, 0), 3));
    }

    @Test
    void twoSixesAreTheLastTwoRecordedRolls() {
        new Device(prefs);
        Pawn pawn = pawns(1, -1, -1, -1, -1);
        pawn.recordRoll(6);
        assertFalse(pawn.hasRolledTwoSixes(6));
        pawn.recordRoll(6);
        // Only the last two recorded rolls count, so a 3 after two sixes makes this false again.
        assertTrue(pawn.hasRolledTwoSixes(6));
        pawn.recordRoll(3);
        assertFalse(pawn.hasRolledTwoSixes(6));
    }

    @Test
    void pawnsLineUpForACaptureByEitherRuleOnTheSharedRingOnly() {
        new Device(prefs);
        Pawn mover = pawns(1, 10, -1, -1, -1), target = pawns(3, 11, 15, -1, -1);
        assertArrayEquals(new PieceSprite[] {mover.firstPawn, target.firstPawn}, MoveFinder.findMatchingPair(mover, 3, 2, target));
        target.firstPawn.steps = -1;
        // Once the target's first pawn is home at -1, its second pawn is matched instead.
        assertArrayEquals(new PieceSprite[] {mover.firstPawn, target.secondPawn}, MoveFinder.findMatchingPair(mover, 3, 2, target));
        mover.firstPawn.steps = 52;
        assertNull(MoveFinder.findMatchingPair(mover, 7, -35, target), "step 52 is off the ring");

        Pawn top = pawns(3, 20, -1, -1, -1);
        mover.firstPawn.steps = 24;
        assertSame(top.firstPawn, MoveFinder.findMatchingTop(mover.firstPawn, 0, 4, top));
        // Besides returning the match, findMatchingTop leaves GameScreen.activePath set to the
        // target seat's path.
        assertSame(GameScreen.yellowPath, GameScreen.activePath, "the capture's path is the target's");
        mover.firstPawn.steps = 17;
        assertSame(top.firstPawn, MoveFinder.findMatchingTop(mover.firstPawn, 3, 0, top));
        assertNull(MoveFinder.findMatchingTop(mover.firstPawn, 2, 2, top));
    }

    @Test
    void theComputerMovesAPawnThatCapturesBeforeTheOneFurthestAlong() {
        Device device = new Device(prefs).board("assert/btn_comp.png");
        GameScreen.currentPlayer = 3;
        GameScreen.yellowPiece.hasOpened = true;
        GameScreen.yellowPiece.firstPawn.steps = 30;
        GameScreen.yellowPiece.secondPawn.steps = 8;
        GameScreen.redPiece.firstPawn.steps = 37;
        PieceMover.stepsLeft = 3;
        // Yellow starts 26 squares after red, so red's step 37 is yellow's step 11, and the pawn
        // at 8 with a 3 lands on it. That capture sends red home ahead of the pawn at 30.
        CompanionMove.playMove();
        device.run(0.6f);
        assertEquals(11, GameScreen.yellowPiece.secondPawn.steps);
        assertEquals(30, GameScreen.yellowPiece.firstPawn.steps);
        assertEquals(-1, GameScreen.redPiece.firstPawn.steps);
    }

    @Test
    void theTurnGoesRoundEachModesSeatsWithTheDiceInTheSeatsCorner() {
        new Device(prefs).board("assert/btn_4p.png");
        // Row m lists the current player after each updateDice call from seat 1 in mode m, and row
        // 0 is unused. Modes 1 and 2 alternate seats 1 and 3, modes 3 and 5 use seats 1 to 3, and
        // modes 4 and 6 use all four.
        int[][] orders = {{}, {1, 3, 1}, {1, 3, 1}, {1, 2, 3, 1}, {1, 2, 3, 4, 1}, {1, 2, 3, 1}, {1, 2, 3, 4, 1}};
        float[][] corners = {{GameScreen.diceX, GameScreen.diceY}, {GameScreen.diceX, GameScreen.bottomRowY},
                {GameScreen.rightColumnX, GameScreen.bottomRowY}, {GameScreen.rightColumnX, GameScreen.diceY}};
        for (int mode = 1; mode <= 6; mode++) {
            GameScreen.playerMode = mode;
            GameScreen.currentPlayer = 1;
            for (int turn = 1; turn < orders[mode].length; turn++) {
                DiceRoller.updateDice();
                int seat = orders[mode][turn];
                assertEquals(seat, GameScreen.currentPlayer, "mode " + mode);
                // Here the sprite's own coordinates are compared without flipping.
                assertEquals(corners[seat - 1][0], GameScreen.diceSprite.getX());
                assertEquals(corners[seat - 1][1], GameScreen.diceSprite.getY());
                // The dice can be touched on seat 1 in every mode and on every seat in modes 2 to
                // 4. On the other seats of modes 1, 5 and 6 it cannot.
                boolean person = seat == 1 || mode >= 2 && mode <= 4;
                assertEquals(person, GameScreen.diceSprite.hit(1, 1, true) != null, "mode " + mode + " seat " + seat);
            }
        }
    }

    @Test
    void theFourthFinishedPawnOfASeatEndsItsGame() {
        Device device = new Device(prefs).board("assert/btn_comp.png");
        // movePiece is called with the mover's path set to yellow's.
        PieceMover.path = GameScreen.yellowPath;
        Pawn yellow = GameScreen.yellowPiece;
        for (PieceSprite pawn : new PieceSprite[] {yellow.firstPawn, yellow.secondPawn, yellow.thirdPawn}) {
            ResultScreen.movePiece(pawn);
        }
        device.run(1);
        // Three finished pawns raise the count to 3 without opening the result.
        assertEquals(3, yellow.stepCount);
        assertTrue(device.drawn("assert/resultpanel.png").isEmpty());
        ResultScreen.movePiece(yellow.fourthPawn);
        device.run(1);
        assertEquals(1, device.drawn("assert/resultpanel.png").size());
        // Yellow is a computer seat in comp mode, so its fourth finish shows the losing banner.
        assertEquals(1, device.drawn("result/youlose.png").size(), "the computer won");
        assertNotNull(GameScreen.extraSprite);
    }
}
