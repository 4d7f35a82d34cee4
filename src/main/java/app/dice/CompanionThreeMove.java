package app.dice;

/**
 * Plays one roll for the computer's bluePiece, the same way CompanionMove plays yellow.
 */
public class CompanionThreeMove {

    public static void playMove() {
        CompanionMove.play(GameScreen.bluePiece, GameScreen.redPiece, GameScreen.greenPiece, GameScreen.yellowPiece);
    }
}
