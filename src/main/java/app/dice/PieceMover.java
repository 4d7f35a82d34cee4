/*
 * Moves a piece along its player's path one square per call. movePiece tweens the piece to the
 * next square, and the tween's callback advances steps, lowers stepsLeft and calls movePiece again
 * until the roll is used up. After the last step, shownRoll, the landing square and
 * GameScreen.pickMoveTarget decide what follows: a delayed DiceRoller.updateDice, another roll
 * (automatic for players 2 to 4 in playerMode 1, 5 or 6), or sendHome for the piece stored in
 * GameScreen.focusTile. stepsLeft and shownRoll must be set before the first call.
 */
package app.dice;

import java.util.ArrayList;
import o.Point2D;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import s.Actions;

public class PieceMover {

    /**
     * Path of the player now moving; it stays set between calls, so a currentPlayer outside 1 to 4
     * reuses the previous path.
     */
    static ArrayList<Point2D> path;

    /**
     * Squares still to move; it drops by one after each finished step and the turn rules run when
     * it reaches 0.
     */
    public static int stepsLeft;

    /**
     * Checked after the last step: below 6 leads to DiceRoller.updateDice, while 6 or more makes
     * the dice tappable again or rolls it automatically.
     */
    public static int shownRoll;

    /**
     * The next step is started from an action callback, not from the call stack, so each call
     * returns as soon as its tween is queued.
     */
    public static void movePiece(final PieceSprite piece) {
        if (GameScreen.currentPlayer == 1) {
            path = GameScreen.redPath;
        } else if (GameScreen.currentPlayer == 2) {
            path = GameScreen.greenPath;
        } else if (GameScreen.currentPlayer == 3) {
            path = GameScreen.yellowPath;
        } else if (GameScreen.currentPlayer == 4) {
            path = GameScreen.bluePath;
        }

        // Only steps 0 to 56 move; otherwise it returns at once, leaving stepsLeft and the dice as
        // they are.
        if (!(piece.steps < 57)) {
            return;
        }

        // Both axes subtract half of hudOffsetX and add a third of the piece size. Example: point
        // values 300 and 500, hudOffsetX 40 and a 60 by 60 piece give a target of (300, 500),
        // since minus 20 and plus 20 cancel.
        float targetX = path.get(piece.steps).a - GameScreen.hudOffsetX / 2.0f + piece.getWidth() / 3.0f;
        float targetY = path.get(piece.steps).b - GameScreen.hudOffsetX / 2.0f + piece.getHeight() / 3.0f;

        // Stops running actions on all four of the owner's pawns and resets their scale, so no
        // earlier animation runs alongside this step.
        piece.state.firstPawn.clearActions();
        piece.state.secondPawn.clearActions();
        piece.state.thirdPawn.clearActions();
        piece.state.fourthPawn.clearActions();
        CardInputListener.resetCardScale(piece);

        piece.addAction
                (Actions.sequence(
                        Actions.moveTo(targetX, targetY, 0.15f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The walk sound plays only while soundMuted is false.
                                if (!LudoScreen.soundMuted) {
                                    LudoScreen.clockWalkSound.setVolume(LudoScreen.clockWalkSound.play(), 0.5f);
                                 }
                                // steps counts squares entered: a piece at 0 moves to path[0] and
                                // ends at 1, so path[steps - 1] is the square it stands on, which
                                // the sendHome call below relies on.
                                piece.steps++;
                                stepsLeft--;

                                if (stepsLeft > 0) {
                                    movePiece(piece);
                                } else {
                                    // No capture check is made on these squares
                                    if (piece.steps == 9 || piece.steps == 14 || piece.steps == 22 || piece.steps == 27 || piece.steps == 35 || piece.steps == 40 || piece.steps == 48) {
                                        // Below 6, yellowMarker carries a 0.6 s delayed action
                                        // that calls DiceRoller.updateDice.
                                        if (shownRoll < 6) {
                                            GameScreen.yellowMarker.addAction
                                                    (Actions.sequence(Actions.delay(0.6f),
                                                            Actions.run
                                                                    (new Runnable() {
                                                                        public void run() {
                                                                            DiceRoller.updateDice();

                                                                        }
                                                                    })));

                                            // Removing and re-adding the piece puts it last in
                                            // boardLayer, so it draws above the other pieces
                                            // there.
                                            piece.remove();
                                            GameScreen.boardLayer.addActor(piece);
                                            // Returning here skips pickMoveTarget and
                                            // showTurnButtons.
                                            return;
                                        } else {
                                            piece.remove();
                                            GameScreen.boardLayer.addActor(piece);

                                            // Players 2 to 4 in playerMode 1, 5 or 6 roll
                                            // automatically after 0.5 s while the dice stays
                                            // untouchable; in every other case the dice becomes
                                            // tappable.
                                            if (GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4) {

                                                if (GameScreen.playerMode == 1 || GameScreen.playerMode == 5 || GameScreen.playerMode == 6) {

                                                    GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                    GameScreen.yellowMarker.addAction
                                                            (Actions.sequence(Actions.delay(0.5f),
                                                                    Actions.run
                                                                            (new Runnable() {
                                                                                public void run() {

                                                                                   GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                                                   GameScreen.rollDice();
                                                                                    SceneHelper.showTurnButtons();

                                                                                }
                                                                            })));

                                                } else {
                                                   GameScreen.diceSprite.setTouchable(Touchable.enabled);
                                                }
                                            } else {
                                                 GameScreen.diceSprite.setTouchable(Touchable.enabled);
                                            }
                                            SceneHelper.showTurnButtons();
                                            return;
                                        }
                                    }

                                    // The chosen piece is stored in GameScreen.focusTile, which
                                    // sendHome's delayed action reads later.
                                    PieceSprite focusTarget = GameScreen.pickMoveTarget(piece);
                                    GameScreen.focusTile = focusTarget;

                                    if (GameScreen.focusTile != null) {
                                        // focusTile.steps - 1 is the square the target stands on;
                                        // a target at step 0 gives -1, for which sendHome does
                                        // nothing.
                                        sendHome(GameScreen.focusTile, GameScreen.activePath, GameScreen.focusTile.steps - 1);
                                    } else {

                                        // A piece exactly at trackLength skips this branch even
                                        // when shownRoll is below 6.
                                        if (shownRoll < 6 && piece.steps != GameScreen.trackLength) {
                                            // A roll below 6 with the piece short of trackLength
                                            // calls DiceRoller.updateDice after 0.6 s and returns
                                            // before showTurnButtons.
                                            GameScreen.yellowMarker.addAction
                                                    (Actions.sequence(Actions.delay(0.6f),
                                                            Actions.run
                                                                    (new Runnable() {
                                                                        public void run() {
                                                                            DiceRoller.updateDice();

                                                                        }
                                                                    })));
                                            return;

                                        } else {

                                            // With 6 or more, the piece is also moved to the top
                                            // of boardLayer, and players 2 to 4 in the automatic
                                            // modes roll again after 0.5 s.
                                            if (shownRoll >= 6 ) {

                                                // With shownRoll at 6 or more, only a piece at or
                                                // beyond trackLength goes to ResultScreen.movePiece.
                                                if (piece.steps >= GameScreen.trackLength) {

                                                    // Called only for a piece at or past trackLength.
                                                    ResultScreen.movePiece(piece);

                                                }

                                                piece.remove();
                                                GameScreen.boardLayer.addActor(piece);

                                                if (GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4) {

                                                    // Inside this else branch focusTile was just found
                                                    // to be null, so only the player and mode decide
                                                    // whether the roll is automatic.
                                                    if ((GameScreen.playerMode == 1 || GameScreen.playerMode == 5 || GameScreen.playerMode == 6) && GameScreen.focusTile == null) {

                                                        GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                        GameScreen.yellowMarker.addAction
                                                                (Actions.sequence(Actions.delay(0.5f),
                                                                        Actions.run
                                                                                (new Runnable() {
                                                                                    public void run() {

                                                                                        GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                                                        GameScreen.rollDice();
                                                                                        SceneHelper.showTurnButtons();

                                                                                    }
                                                                                })));
                                                        return;
                                                    }
                                                }
                                            }
                                            else
                                                {

                                                    // Reached only with shownRoll below 6 and step
                                                    // equal to trackLength.
                                                    ResultScreen.movePiece(piece);

                                                    if (GameScreen.currentPlayer == 3 || GameScreen.currentPlayer == 2 || GameScreen.currentPlayer == 4) {

                                                        if ((GameScreen.playerMode == 1 || GameScreen.playerMode == 5 || GameScreen.playerMode == 6) && GameScreen.focusTile == null) {

                                                            GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                            GameScreen.yellowMarker.addAction
                                                                    (Actions.sequence(Actions.delay(0.6f),
                                                                            Actions.run
                                                                                    (new Runnable() {
                                                                                        public void run() {

                                                                                            GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                                                            GameScreen.rollDice();
                                                                                            SceneHelper.showTurnButtons();

                                                                                        }
                                                                                    })));
                                                            return;
                                                        }
                                                    }
                                                }
                                            // Reached when no automatic roll was scheduled, so the
                                            // dice waits for a tap.
                                            GameScreen.diceSprite.setTouchable(Touchable.enabled);
                                        }
                                    }
                                    // Runs on every path here that does not return early,
                                    // including right after sendHome is queued.
                                    SceneHelper.showTurnButtons();
                                }
                            }
                        }))
                );
    }

    /**
     * Snaps the piece to activePath[finalStep] in 0.05 s. It then moves GameScreen.focusTile,
     * which movePiece passes in as piece, home over 0.5 s and sets its step to -1. A negative
     * finalStep does nothing and leaves the dice as it was.
     */
    public static void sendHome(final PieceSprite piece, final ArrayList<Point2D> activePath, final int finalStep) {


        if (finalStep >= 0) {
            piece.addAction
                    (Actions.sequence(Actions.moveTo(activePath.get(finalStep).a, activePath.get(finalStep).b, 0.05f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                   if (finalStep >= 0)
                                       {

                                           // The destination comes from the owner state's
                                           // getTargetPosition and is read only when the 0.05 s
                                           // snap has finished.
                                           Point2D v = piece.state.getTargetPosition();

                                           GameScreen.focusTile.addAction(Actions.moveTo(v.a, v.b, 0.5f));


                                           // Set at once, while the 0.5 s move home is still
                                           // running.
                                           GameScreen.focusTile.steps = -1;


                                           // The owner is marked inactive once countMovablePawns
                                           // reports zero.
                                           if (Pawn.countMovablePawns(piece.state) == 0) {
                                               piece.state.hasOpened = false;

                                           }

                                           // The dice is enabled first, then disabled again for
                                           // players 2 to 4 in playerMode 1, 5 or 6, who roll
                                           // automatically after 0.5 s.
                                           GameScreen.diceSprite.setTouchable(Touchable.enabled);

                                           if (GameScreen.currentPlayer == 3 || (GameScreen.currentPlayer == 2) || (GameScreen.currentPlayer == 4)) {

                                               if (GameScreen.playerMode == 1 || GameScreen.playerMode == 5 || GameScreen.playerMode == 6) {

                                                   GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                   GameScreen.yellowMarker.addAction
                                                       (Actions.sequence(Actions.delay(0.5f),
                                                        Actions.run
                                                       (new Runnable() {
                                                        public void run() {

                                                           GameScreen.diceSprite.setTouchable(Touchable.disabled);

                                                             GameScreen.rollDice();
                                                              SceneHelper.showTurnButtons();

                                                                  }
                                                          })));

                                               }
                                           }
                                       }
                                }
                            })));
        }

    }
}
