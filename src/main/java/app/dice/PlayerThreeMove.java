/*
 * Runs the human yellow seat's turn for the roll in PieceMover.stepsLeft. An unopened seat waits
 * for a six and otherwise hands the dice on after a short delay. An opened seat leaves the choice
 * to the player when there is one, and moves a lone movable pawn without a touch.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import s.Actions;

/**
 * Handles one roll for the player that uses yellowPiece, with the same flow as PlayerOneMove.
 */
public class PlayerThreeMove {

    public static void playMove() {

        // A six while hasOpened is false sets it, so every later roll takes the third branch. A roll
        // above six while hasOpened is false matches no branch.
        if (PieceMover.stepsLeft == 6 && !GameScreen.yellowPiece.hasOpened) {
            GameScreen.yellowPiece.recordRoll(PieceMover.stepsLeft);
            GameScreen.yellowPiece.hasOpened = true;
            GameScreen.yellowPiece.activatePawns(PieceMover.stepsLeft);
            GameScreen.hideHands();
        } else if (PieceMover.stepsLeft < 6 && !GameScreen.yellowPiece.hasOpened) {
            GameScreen.yellowPiece.recordRoll(PieceMover.stepsLeft);
            // The 0.6 second delay runs as an action on yellowMarker, so updateDice is called on a
            // later frame rather than inside this call.
            GameScreen.yellowMarker.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    DiceRoller.updateDice();
                }
            })));
        } else if (GameScreen.yellowPiece.hasOpened) {
            GameScreen.yellowPiece.recordRoll(PieceMover.stepsLeft);
            GameScreen.yellowPiece.activatePawns(PieceMover.stepsLeft);
            GameScreen.hideHands();
            // Any six with a pawn at home, or two or more movable pawns, returns here so the
            // player picks a pawn by touching it.
            if ((GameScreen.yellowPiece.firstPawn.steps == -1 && PieceMover.stepsLeft == 6) || (GameScreen.yellowPiece.secondPawn.steps == -1 && PieceMover.stepsLeft == 6) || (GameScreen.yellowPiece.thirdPawn.steps == -1 && PieceMover.stepsLeft == 6) || (GameScreen.yellowPiece.fourthPawn.steps == -1 && PieceMover.stepsLeft == 6) || Pawn.countMovablePawns(GameScreen.yellowPiece) > 1) {
                return;
            }
            PieceSprite pw = Pawn.firstMovablePawn(GameScreen.yellowPiece);
            // A pawn on 52 moves with a 5 (57 steps), but a 6 would take it to 58. A pawn that
            // would pass 57, or no movable pawn at all, ends the turn with the delayed dice
            // update.
            if (pw != null && pw.steps + PieceMover.stepsLeft <= 57) {
                pw.setTouchable(Touchable.disabled);
                pw.state.reset();
                PieceMover.movePiece(pw);
                SceneHelper.disableBoardPieces();
            } else {
                GameScreen.yellowMarker.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        DiceRoller.updateDice();
                    }
                })));
            }
        }
    }

}
