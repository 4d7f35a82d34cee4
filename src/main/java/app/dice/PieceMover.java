package app.dice;

import java.util.ArrayList;
import o.Point2D;
import r.InputState;
import s.Actions;

/**
 * Moves the current player's piece one square per call, until stepsLeft runs out. It then settles
 * captures, finishing, and who acts next.
 */
public class PieceMover {

    /**
     * Static, so if currentPlayer is not 1 to 4, the path from the previous call is reused.
     */
    static ArrayList<Point2D> path;

    public static int stepsLeft;

    public static int captureCount;

    /**
     * Each call animates one 0.15 s hop and calls itself when the hop ends, so a count of n takes
     * n hops. Even with stepsLeft at zero or below, one hop is still made.
     */
    public static void advance(final PieceSprite piece) {
        if (GameConfig.currentPlayer == 1) {
            path = GameConfig.redPath;
        } else if (GameConfig.currentPlayer == 2) {
            path = GameConfig.greenPath;
        } else if (GameConfig.currentPlayer == 3) {
            path = GameConfig.yellowPath;
        } else if (GameConfig.currentPlayer == 4) {
            path = GameConfig.bluePath;
        }

        // Steps 0 to 56 index the path, so each colour path needs at least 57 points. A piece at
        // step 57 or beyond is not moved.
        if (!(piece.step < 57)) {
            return;
        }

        // Both axes subtract half of hudOffsetX and add a third of the piece size. Example: path x
        // 100, hudOffsetX 40 and width 60 give 100 - 20 + 20 = 100.
        float targetX = path.get(piece.step).x - GameConfig.hudOffsetX / 2.0f + piece.getWidth() / 3.0f;
        float targetY = path.get(piece.step).y - GameConfig.hudOffsetX / 2.0f + piece.getHeight() / 3.0f;

        // Stops running actions on all four of the owner's pieces before their scale is reset, so
        // none is left mid-animation.
        piece.owner.firstPiece.clearActions();
        piece.owner.secondPiece.clearActions();
        piece.owner.thirdPiece.clearActions();
        piece.owner.fourthPiece.clearActions();
        PieceScale.resetCardScale(piece);

        piece.addAction
                (Actions.sequence(
                        Actions.moveTo(targetX, targetY, 0.15f),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // The walk sound plays only while soundEnabled is false.
                                if (!LudoScreen.soundEnabled) {
                                    LudoScreen.clockWalkSound.setVolume(LudoScreen.clockWalkSound.play(), 0.5f);
                                 }
                                // step advances only after the hop lands, so the next call's
                                // path.get(step) is the next square.
                                piece.step++;
                                stepsLeft--;

                                if (stepsLeft > 0) {
                                    advance(piece);
                                } else {
                                    // No capture check is made on these squares
                                    if (piece.step == 9 || piece.step == 14 || piece.step == 22 || piece.step == 27 || piece.step == 35 || piece.step == 40 || piece.step == 48) {
                                        // Below 6, DiceRoller.updateDice runs after 0.6 s;
                                        // yellowMarker only carries the delayed action. Removing
                                        // and re-adding the piece puts it last in boardLayer, so
                                        // it draws above the others.
                                        if (captureCount < 6) {
                                            GameConfig.yellowMarker.addAction
                                                    (Actions.sequence(Actions.delay(0.6f),
                                                            Actions.run
                                                                    (new Runnable() {
                                                                        public void run() {
                                                                            DiceRoller.updateDice();

                                                                        }
                                                                    })));

                                            piece.remove();
                                            GameConfig.boardLayer.addActor(piece);
                                            return;
                                        } else {
                                            piece.remove();
                                            GameConfig.boardLayer.addActor(piece);

                                            // Players 2 to 4 under playerMode 1, 5 or 6 keep the
                                            // dice locked and roll automatically after 0.5 s.
                                            // Every other case makes the dice tappable.
                                            if (GameConfig.currentPlayer == 3 || GameConfig.currentPlayer == 2 || GameConfig.currentPlayer == 4) {

                                                if (GameConfig.playerMode == 1 || GameConfig.playerMode == 5 || GameConfig.playerMode == 6) {

                                                    GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                    GameConfig.yellowMarker.addAction
                                                            (Actions.sequence(Actions.delay(0.5f),
                                                                    Actions.run
                                                                            (new Runnable() {
                                                                                public void run() {

                                                                                   GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                                                   GameConfig.rollDice();
                                                                                    TurnHud.showTurnButtons();

                                                                                }
                                                                            })));

                                                } else {
                                                   GameConfig.diceSprite.setTouchable(InputState.enabled);
                                                }
                                            } else {
                                                 GameConfig.diceSprite.setTouchable(InputState.enabled);
                                            }
                                            TurnHud.showTurnButtons();
                                            return;
                                        }
                                    }

                                    // The chosen piece is stored in GameConfig.focusTile, which
                                    // sendHome's delayed action reads later.
                                    PieceSprite focusTarget = GameConfig.pickMoveTarget(piece);
                                    GameConfig.focusTile = focusTarget;

                                    if (GameConfig.focusTile != null) {
                                        // step - 1 is the square before the target's current one.
                                        // A target on step 0 gives -1, and sendHome then does
                                        // nothing.
                                        sendHome(GameConfig.focusTile, GameConfig.activePath, GameConfig.focusTile.step - 1);
                                    } else {

                                        // A piece exactly at trackLength skips this branch even
                                        // when captureCount is below 6.
                                        if (captureCount < 6 && piece.step != GameConfig.trackLength) {
                                            GameConfig.yellowMarker.addAction
                                                    (Actions.sequence(Actions.delay(0.6f),
                                                            Actions.run
                                                                    (new Runnable() {
                                                                        public void run() {
                                                                            DiceRoller.updateDice();

                                                                        }
                                                                    })));
                                            return;

                                        } else {

                                            if (captureCount >= 6 ) {

                                                // With captureCount at 6 or more, only a piece at or
                                                // beyond trackLength goes to ResultScreen.movePiece.
                                                if (piece.step >= GameConfig.trackLength) {

                                                    ResultScreen.movePiece(piece);

                                                }

                                                piece.remove();
                                                GameConfig.boardLayer.addActor(piece);

                                                if (GameConfig.currentPlayer == 3 || GameConfig.currentPlayer == 2 || GameConfig.currentPlayer == 4) {

                                                    if ((GameConfig.playerMode == 1 || GameConfig.playerMode == 5 || GameConfig.playerMode == 6) && GameConfig.focusTile == null) {

                                                        GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                        GameConfig.yellowMarker.addAction
                                                                (Actions.sequence(Actions.delay(0.5f),
                                                                        Actions.run
                                                                                (new Runnable() {
                                                                                    public void run() {

                                                                                        GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                                                        GameConfig.rollDice();
                                                                                        TurnHud.showTurnButtons();

                                                                                    }
                                                                                })));
                                                        return;
                                                    }
                                                }
                                            }
                                            else
                                                {

                                                    // Reached only with captureCount below 6 and step
                                                    // equal to trackLength.
                                                    ResultScreen.movePiece(piece);

                                                    if (GameConfig.currentPlayer == 3 || GameConfig.currentPlayer == 2 || GameConfig.currentPlayer == 4) {

                                                        if ((GameConfig.playerMode == 1 || GameConfig.playerMode == 5 || GameConfig.playerMode == 6) && GameConfig.focusTile == null) {

                                                            GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                            GameConfig.yellowMarker.addAction
                                                                    (Actions.sequence(Actions.delay(0.6f),
                                                                            Actions.run
                                                                                    (new Runnable() {
                                                                                        public void run() {

                                                                                            GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                                                            GameConfig.rollDice();
                                                                                            TurnHud.showTurnButtons();

                                                                                        }
                                                                                    })));
                                                            return;
                                                        }
                                                    }
                                                }
                                            // Reached whenever no automatic roll was scheduled
                                            // above.
                                            GameConfig.diceSprite.setTouchable(InputState.enabled);
                                        }
                                    }
                                    // Also runs after a capture; sendHome's delayed action sets
                                    // the dice state.
                                    TurnHud.showTurnButtons();
                                }
                            }
                        }))
                );
    }

    /**
     * Snaps the piece to activePath[finalStep] in 0.05 s. It then moves GameConfig.focusTile,
     * which advance passes in as piece, home over 0.5 s and sets its step to -1. A negative
     * finalStep does nothing and leaves the dice as it was.
     */
    public static void sendHome(final PieceSprite piece, final ArrayList<Point2D> activePath, final int finalStep) {


        if (finalStep >= 0) {
            piece.addAction
                    (Actions.sequence(Actions.moveTo(activePath.get(finalStep).x, activePath.get(finalStep).y, 0.05f),
                            Actions.run(new Runnable() {
                                @Override
                                public void run() {

                                   if (finalStep >= 0)
                                       {

                                           Point2D v = piece.owner.getHomePosition();

                                           GameConfig.focusTile.addAction(Actions.moveTo(v.x, v.y, 0.5f));


                                           GameConfig.focusTile.step = -1;


                                           // The owner is marked inactive once countActivePieces
                                           // reports zero.
                                           if (Pawn.countActivePieces(piece.owner) == 0) {
                                               piece.owner.active = false;

                                           }

                                           // Enabled first, then locked again for players 2 to 4
                                           // under playerMode 1, 5 or 6, which roll automatically
                                           // after 0.5 s.
                                           GameConfig.diceSprite.setTouchable(InputState.enabled);

                                           if (GameConfig.currentPlayer == 3 || (GameConfig.currentPlayer == 2) || (GameConfig.currentPlayer == 4)) {

                                               if (GameConfig.playerMode == 1 || GameConfig.playerMode == 5 || GameConfig.playerMode == 6) {

                                                   GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                   GameConfig.yellowMarker.addAction
                                                       (Actions.sequence(Actions.delay(0.5f),
                                                        Actions.run
                                                       (new Runnable() {
                                                        public void run() {

                                                           GameConfig.diceSprite.setTouchable(InputState.disabled);

                                                             GameConfig.rollDice();
                                                              TurnHud.showTurnButtons();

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
