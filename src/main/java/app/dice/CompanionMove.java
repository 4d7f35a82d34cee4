package app.dice;

import s.Actions;

/**
 * Plays one roll for the computer's yellowPiece, without a touch. Its pawns are never made
 * touchable; they move the way a touch moves them.
 */
public class CompanionMove {

    public static void playMove() {
        // Mode 1 has red as the only opponent, on the opposite side, as in pickMoveTarget. Blue
        // plays only in mode 6.
        if (GameScreen.playerMode == 1) {
            play(GameScreen.yellowPiece, null, GameScreen.redPiece, null);
        } else {
            play(GameScreen.yellowPiece, GameScreen.playerMode == 6 ? GameScreen.bluePiece : null, GameScreen.redPiece, GameScreen.greenPiece);
        }
    }

    /**
     * Plays the roll held in PieceMover.stepsLeft for seat. next, opposite and previous are the
     * opponents one, two and three seats on (null where the mode has no such seat). A six brings a
     * home pawn out; otherwise a pawn that captures moves first, then the one choosePawn picks.
     */
    static void play(Pawn seat, Pawn next, Pawn opposite, Pawn previous) {
        int roll = PieceMover.stepsLeft;
        seat.recordRoll(roll);
        // A seat opens on its first six, as a person's seat does.
        if (roll == 6 && !seat.hasOpened) {
            seat.hasOpened = true;
        }
        if (seat.hasOpened && roll == 6) {
            PieceSprite home = seat.firstPawn.steps == -1 ? seat.firstPawn
                    : seat.secondPawn.steps == -1 ? seat.secondPawn
                    : seat.thirdPawn.steps == -1 ? seat.thirdPawn
                    : seat.fourthPawn.steps == -1 ? seat.fourthPawn : null;
            if (home != null) {
                // The seat's pawns are isReady, so this path rolls again by itself.
                CardInputListener.onCardTouched(home);
                return;
            }
        }
        PieceSprite pawn = null;
        if (seat.hasOpened) {
            // The offsets are pickMoveTarget's: next (39, 13), opposite (26, 26), previous (13, 39).
            PieceSprite[] pair = capturingPair(seat, roll, 39, 13, next);
            if (pair == null) pair = capturingPair(seat, roll, 26, 26, opposite);
            if (pair == null) pair = capturingPair(seat, roll, 13, 39, previous);
            pawn = pair != null ? pair[0] : seat.choosePawn(seat, roll);
        }
        if (pawn == null) {
            GameScreen.yellowMarker.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    DiceRoller.updateDice();
                }
            })));
            return;
        }
        CardInputListener.onCardTouched(pawn);
    }

    /**
     * The seat's pawn and the opponent's pawn that it lands on with this roll: after the move it
     * stands rightVal steps past the opponent's pawn, or leftVal steps short of it, which is what
     * pickMoveTarget checks. findMatchingPair takes that as roll + (leftVal - rightVal) / 2 and 26.
     */
    static PieceSprite[] capturingPair(Pawn seat, int roll, int leftVal, int rightVal, Pawn opponent) {
        if (opponent == null) {
            return null;
        }
        return MoveFinder.findMatchingPair(seat, roll + (leftVal - rightVal) / 2, (leftVal + rightVal) / 2, opponent);
    }
}
