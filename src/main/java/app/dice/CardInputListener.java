package app.dice;

/**
 * Handles touches on a piece: brings it out of the start, or moves it.
 */
public class CardInputListener extends r.InputListener {
    PieceSprite card;

    public CardInputListener(PieceSprite card) {
        this.card = card;
    }

    /**
     * Resets the scale of all four pieces of the card's owner to original size.
     */
    public static void resetCardScale(PieceSprite card) {

        // Every piece of the touched piece's owner is reset, including the touched one. card.state
        // and its four pieces must not be null.
        PieceSprite first = card.state.firstPawn;
        first.setScale(1f, 1f);

        PieceSprite second = card.state.secondPawn;
        second.setScale(1f, 1f);

        PieceSprite third = card.state.thirdPawn;
        third.setScale(1f, 1f);

        PieceSprite fourth =  card.state.fourthPawn;
        fourth.setScale(1f, 1f);

    }

    /**
     * Re-adds the piece to the board layer, moves it and disables the board pieces.
     */
    public static void dropCard(PieceSprite card) {

        // Detach the card and re-add to boardLayer
        card.remove();
        GameScreen.boardLayer.n0(card);

        // Move the piece
        PieceMover.movePiece(card);
        // Board pieces are disabled after movePiece is called, so no other piece takes a touch
        // while this one is moving.
        SceneHelper.disableBoardPieces();

        // Reset animation scaling
        resetCardScale(card);
    }

    /**
     * Handles a touch on the piece.
     * Brings a piece at -1 into play when the step value is 6, otherwise moves a piece at 0 or more.
     */
    public static void onCardTouched(PieceSprite piece) {
        // Only -1 and values of 0 or more do anything. Any other negative step value leaves the
        // piece as it is.
        switch (piece.steps) {
            case -1:
                // Piece is at its start position; it can only come out on a 6
                if (PieceMover.stepsLeft != 6) return;

                // Sound feedback
                if (!LudoScreen.soundMuted) {
                    LudoScreen.openHomeSound.o(LudoScreen.openHomeSound.p0(), 0.5f);
                }

                SceneHelper.disableBoardPieces();

                // Remove from current layer and add again for redraw
                piece.remove();
                GameScreen.boardLayer.n0(piece);

                piece.onReset();
                SceneHelper.hideCornerButtons();

                // Reset the owner's state, put the piece on step 1 and reset all four pieces
                piece.state.reset();
                // The piece is put on step 1 while it slides to path.get(0) below.
                piece.steps = 1;
                piece.state.firstPawn.onReset();
                piece.state.secondPawn.onReset();
                piece.state.thirdPawn.onReset();
                piece.state.fourthPawn.onReset();

                // Restore scaling
                resetCardScale(piece);

                // Slide the piece into the starting tile
                int playerIndex = piece.state.playerIndex;
                // Each player's offset from the first path tile differs slightly. A playerIndex
                // outside 1 to 4 gets no slide.
                if (playerIndex == 1) {
                    piece.j(s.a_2.h(piece.path.get(0).a - 10f, piece.path.get(0).b - 6f, 0.25f));
                } else if (playerIndex == 2) {
                    piece.j(s.a_2.h(piece.path.get(0).a - 8f, piece.path.get(0).b - 7f, 0.25f));
                } else if (playerIndex == 3) {
                    piece.j(s.a_2.h(piece.path.get(0).a - 10f, piece.path.get(0).b - 8f, 0.25f));
                } else if (playerIndex == 4) {
                    piece.j(s.a_2.h(piece.path.get(0).a - 10f, piece.path.get(0).b - 9f, 0.25f));
                }

                // After a short delay re-enable the dice; roll again automatically if the owner is ready and the value is still 6
                GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.8f), s.a_2.j(new Runnable() {
                    public void run() {
                        GameScreen.diceSprite.setTouchable(r.i_2.enabled);
                        SceneHelper.showTurnButtons();

                        // stepsLeft is checked again after the 0.8 s delay, not at the time of the
                        // touch. The dice is disabled at once so it cannot be tapped during the
                        // second 0.8 s wait. The automatic roll then comes about 1.6 s after the
                        // touch.
                        if (piece.state.isReady && PieceMover.stepsLeft == 6) {
                            GameScreen.diceSprite.setTouchable(r.i_2.disabled);
                            GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.8f), s.a_2.j(new Runnable() {
                                public void run() {
                                    GameScreen.diceSprite.setTouchable(r.i_2.disabled);
                                    GameScreen.rollDice();
                                }
                            })));
                        }
                    }
                })));

                break;

            default:
                // A piece at 0 or more is moved by the current step count. dropCard has already
                // re-added it to boardLayer before this second add.
                if (piece.steps >= 0) {
                    dropCard(piece);
                    GameScreen.boardLayer.n0(piece);
                }
                break;
        }
    }

    /**
     * Passes a touch on the card to onCardTouched.
     */
    @Override
    public boolean touchDown(r.InputEvent event, float x, float y, int pointer, int button) {
        onCardTouched(card);
        return false;
    }
}
