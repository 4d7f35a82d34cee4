/*
 * Applies the current roll in PieceMover.stepsLeft to GameScreen.redPiece, whose hasOpened flag
 * and four pawns are shared state read and written here. The roll is recorded, and then pawns are
 * activated, one pawn is moved through PieceMover.movePiece, or a delayed DiceRoller.updateDice
 * call is queued.
 */
package app.dice;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import s.Actions;

public class PlayerOneMove {

    /**
     * Expects PieceMover.stepsLeft to already hold the new roll. Each branch that is taken calls
     * recordRoll first, so the roll is recorded whatever follows.
     */
    public static void playMove() {

        // A six while hasOpened is false sets it, so every later roll takes the third branch. A roll
        // above six while hasOpened is false matches no branch and does nothing.
        if (PieceMover.stepsLeft == 6 && !GameScreen.redPiece.hasOpened) {
            GameScreen.redPiece.recordRoll(PieceMover.stepsLeft);
            GameScreen.redPiece.hasOpened = true;
            GameScreen.redPiece.activatePawns(PieceMover.stepsLeft);
            GameScreen.hideHands();
        } else if (PieceMover.stepsLeft < 6 && !GameScreen.redPiece.hasOpened) {
            GameScreen.redPiece.recordRoll(PieceMover.stepsLeft);
            // No pawns are activated on this path. Instead, a sequence is queued on yellowMarker
            // that waits 0.6 and then calls DiceRoller.updateDice, so that call comes later from
            // the marker's actions.
            GameScreen.yellowMarker.addAction(Actions.sequence(Actions.delay(0.6f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    DiceRoller.updateDice();
                }
            })));
        } else if (GameScreen.redPiece.hasOpened) {
            GameScreen.redPiece.recordRoll(PieceMover.stepsLeft);
            GameScreen.redPiece.activatePawns(PieceMover.stepsLeft);
            GameScreen.hideHands();
            // The method stops here without an automatic move when the roll is 6 and any pawn
            // still has steps -1, or when more than one pawn is movable. For example, a 6 with
            // firstPawn at -1 returns here, and only the activation above remains.
            if ((GameScreen.redPiece.firstPawn.steps == -1 && PieceMover.stepsLeft == 6) || (GameScreen.redPiece.secondPawn.steps == -1 && PieceMover.stepsLeft == 6) || (GameScreen.redPiece.thirdPawn.steps == -1 && PieceMover.stepsLeft == 6) || (GameScreen.redPiece.fourthPawn.steps == -1 && PieceMover.stepsLeft == 6) || Pawn.countMovablePawns(GameScreen.redPiece) > 1) {
                return;
            }
            PieceSprite pw = Pawn.firstMovablePawn(GameScreen.redPiece);
            // A pawn at steps 53 with a roll of 4 reaches 57 and moves. A roll of 5 gives 58,
            // which, like a null pawn, falls to the delayed dice update.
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
