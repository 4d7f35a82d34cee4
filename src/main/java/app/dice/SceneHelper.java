/*
 * Static helpers that act on GameScreen's shared statics. They hide the four corner hands and the
 * four side shadows, set the seated colours' board pieces to disabled, and show the shadow and
 * hand for currentPlayer. They also build a new GameScreen for the current playerMode and reset
 * the turn statics. None keeps state of its own; each reads playerMode, boardVariant or
 * currentPlayer at call time. ResultScreen calls several of these while ending or restarting a
 * match.
 */
package app.dice;

/**
 * Utility class for scene transitions and common UI operations.
 * Handles hiding/showing elements, updating UI state for player turns,
 * and transitioning between game sessions.
 */
public class SceneHelper {

    /**
     * Hide all corner hand buttons from view.
     */
    public static void hideCornerButtons() {
        // Covers the same four hands that showTurnButtons switches one at a time.
        GameScreen.topLeftHand.j0(false);
        GameScreen.bottomLeftHand.j0(false);
        GameScreen.bottomRightHand.j0(false);
        GameScreen.topRightHand.j0(false);
    }

    /**
     * Hide all side player indicator shadows.
     * Shadows indicate whose turn it is.
     */
    public static void hideSideButtons() {
        // Covers all four shadows; showTurnButtons passes true to one of them again for
        // currentPlayer 1 to 4.
        GameScreen.redShadow.j0(false);
        GameScreen.blueShadow.j0(false);
        GameScreen.greenShadow.j0(false);
        GameScreen.yellowShadow.j0(false);
    }

    /**
     * Disable interaction with the board pieces in use for the current mode.
     */
    public static void disableBoardPieces() {
        // && binds tighter than ||, and boardVariant cannot be both 0 and 90, so only playerMode 2
        // takes this branch.
        if (GameScreen.playerMode == 2
                || GameScreen.boardVariant == 0 && GameScreen.boardVariant == 90) {

            GameScreen.redPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.yellowPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.fourthPawn.i0(r.i_2.disabled);

        } else if ((GameScreen.boardVariant == 0) && GameScreen.playerMode == 1) {

            GameScreen.redPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.yellowPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.fourthPawn.i0(r.i_2.disabled);

        } else if (GameScreen.playerMode == 1) {

            GameScreen.redPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.yellowPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.fourthPawn.i0(r.i_2.disabled);
        } else if ((GameScreen.playerMode == 3 || GameScreen.playerMode == 5)) {

            GameScreen.redPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.yellowPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.greenPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.greenPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.greenPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.greenPiece.fourthPawn.i0(r.i_2.disabled);

        } else if (GameScreen.playerMode == 4 || GameScreen.playerMode == 6){

            GameScreen.redPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.redPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.yellowPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.yellowPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.greenPiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.greenPiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.greenPiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.greenPiece.fourthPawn.i0(r.i_2.disabled);

            GameScreen.bluePiece.firstPawn.i0(r.i_2.disabled);
            GameScreen.bluePiece.secondPawn.i0(r.i_2.disabled);
            GameScreen.bluePiece.thirdPawn.i0(r.i_2.disabled);
            GameScreen.bluePiece.fourthPawn.i0(r.i_2.disabled);
        }
    }

    /**
     * Show turn-specific hand buttons based on current player.
     * Displays appropriate shadow indicator and corner button for active player.
     */
    public static void showTurnButtons() {
        // Each case places one shadow, leaves it the only visible shadow and shows one hand. A
        // currentPlayer outside 1 to 4 returns with nothing changed.
        if (GameScreen.currentPlayer == 1) {
            // 8 * 40.8 is 326.4, so red's shadow goes to 18, 326.4 - boardOffsetY; green and
            // yellow share the 742.39996 - boardOffsetY row.
            GameScreen.redShadow.b0(18, 8 * 40.8f - GameScreen.boardOffsetY);
            GameScreen.redShadow.j0(true);
            GameScreen.blueShadow.j0(false);
            GameScreen.greenShadow.j0(false);
            GameScreen.yellowShadow.j0(false);

            GameScreen.topLeftHand.j0(true);
            GameScreen.bottomLeftHand.j0(false);
            GameScreen.bottomRightHand.j0(false);

        } else if (GameScreen.currentPlayer == 2) {
            GameScreen.greenShadow.b0(18, 742.39996f - GameScreen.boardOffsetY);
            GameScreen.redShadow.j0(false);
            GameScreen.blueShadow.j0(false);
            GameScreen.greenShadow.j0(true);
            GameScreen.yellowShadow.j0(false);

            GameScreen.topLeftHand.j0(false);
            GameScreen.bottomLeftHand.j0(true);
            GameScreen.bottomRightHand.j0(false);

        } else if (GameScreen.currentPlayer == 3) {
            GameScreen.yellowShadow.b0(434.16f, 742.39996f - GameScreen.boardOffsetY);
            GameScreen.redShadow.j0(false);
            GameScreen.blueShadow.j0(false);
            GameScreen.greenShadow.j0(false);
            GameScreen.yellowShadow.j0(true);

            GameScreen.topLeftHand.j0(false);
            GameScreen.bottomLeftHand.j0(false);
            GameScreen.bottomRightHand.j0(true);
            // Only player 3 calls d0(180) on bottomRightHand, and only player 4 calls it on
            // topRightHand.
            GameScreen.bottomRightHand.d0(180);
        } else if (GameScreen.currentPlayer == 4) {
            // 18 * 24.2 is 435.6, near yellow's 434.16; its second value, 327.68002 -
            // boardOffsetY, sits near red's 326.4.
            GameScreen.blueShadow.b0(18 * 24.2f, 327.68002f - GameScreen.boardOffsetY);
            GameScreen.redShadow.j0(false);
            GameScreen.blueShadow.j0(true);
            GameScreen.greenShadow.j0(false);
            GameScreen.yellowShadow.j0(false);

            GameScreen.topLeftHand.j0(false);
            GameScreen.bottomLeftHand.j0(false);
            GameScreen.bottomRightHand.j0(false);
            GameScreen.topRightHand.j0(true);

            GameScreen.topRightHand.d0(180);
            // This early return keeps topRightHand shown; players 1 to 3 fall through to the line
            // that passes false to it.
            return;
        } else {
            return;
        }

        GameScreen.topRightHand.j0(false);
    }

    /**
     * Transition to the next game session based on current mode.
     * Creates new GameScreen instance with appropriate player mode
     * and resets the turn state.
     */
    public static void startNextScene() {
        // There are two separate if chains: the first handles modes 1 and 5, the second 6, 2, 3
        // and 4. Each mode from 1 to 6 builds exactly one GameScreen, and any other mode builds
        // none but still gets the resets.
        if (GameScreen.playerMode == 1) {
            LudoScreen.instance.d(new GameScreen(LobbyScreen.matchType, 1));
        }else if (GameScreen.playerMode==5) {
        	LudoScreen.instance.d(new GameScreen(LobbyScreen.matchType, 5));
		}
        if (GameScreen.playerMode == 6) {
        	LudoScreen.instance.d(new GameScreen(LobbyScreen.matchType, 6));
		}else if (GameScreen.playerMode == 2) {
            LudoScreen.instance.d(new GameScreen(LobbyScreen.matchType, 2));
        } else if (GameScreen.playerMode == 3) {
            LudoScreen.instance.d(new GameScreen(LobbyScreen.matchType, 3));
        } else if(GameScreen.playerMode == 4){
            LudoScreen.instance.d(new GameScreen(LobbyScreen.matchType, 4));
        }

        // These resets run after the new screen is built, so they override whatever its
        // construction leaves in these statics. With stepsLeft at 0, the test in PieceSprite.r0
        // reduces to steps <= 57.
        GameScreen.currentPlayer = 1;
        PieceMover.shownRoll = 0;
        PieceMover.stepsLeft = 0;
    }
}
