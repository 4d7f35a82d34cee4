package app.dice;

/**
 * Plays one roll for the computer's greenPiece, the same way CompanionMove plays yellow.
 */
public class CompanionTwoMove {

    public static void playMove() {
        // Blue plays only in mode 6.
        CompanionMove.play(GameScreen.greenPiece, GameScreen.yellowPiece, GameScreen.playerMode == 6 ? GameScreen.bluePiece : null, GameScreen.redPiece);
    }
}
