/*
 * Moves the shared turn in GameScreen one step and re-dresses the single dice sprite for the new
 * player, all in one static method that reads and writes GameScreen.playerMode, currentPlayer and
 * diceSprite. updateDice first releases the dice's current face texture, then picks a branch by
 * playerMode and, inside it, by currentPlayer. Every branch that changes the turn installs a fresh
 * dice/1.png face, passes the new player's coordinates to b0 and calls
 * SceneHelper.showTurnButtons. In modes 1, 5 and 6 some branches also schedule GameScreen.rollDice
 * through GameScreen.yellowMarker instead of waiting for input. The first step needs diceSprite to
 * already carry a texture-backed drawable, and the face loaded by one call is the one the next
 * call releases.
 */
package app.dice;

/**
 * Turn order per playerMode: mode 2 alternates players 1 and 3, modes 3 and 5 go 1, 2, 3, and
 * modes 4 and 6 go 1, 2, 3, 4. Mode 1 alternates 1 and 3. A given player's dice spot is the same
 * in every mode: 1 at (diceX, diceY), 2 at (diceX, bottomRowY), 3 at (rightColumnX, bottomRowY), 4
 * at (rightColumnX, diceY). A playerMode outside 1 to 6 leaves the turn and the dice's place as
 * they are.
 */
public class DiceRoller {

    // Passes the dice to the next player; in modes 1, 5 and 6 some turns roll on their own after a short delay.
    public static void updateDice() {
        // Each hand-over below puts a newly loaded dice/1.png on the dice; the face it showed is released.
        GameScreen.diceSprite.getDrawable().getRegion().getTexture().dispose();

        // Mode 2 is a two-seat cycle: player 1 passes to 3, and any other value, including 2 or 4
        // left over from another mode, passes back to 1. Neither hand-over schedules a roll; both
        // end with r.i_2.enabled and the turn buttons.
        if (GameScreen.playerMode == 2) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.currentPlayer = 3;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.bottomRowY);
            } else {
                GameScreen.currentPlayer = 1;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.diceY);
            }
            GameScreen.diceSprite.i0(r.i_2.enabled);
            SceneHelper.showTurnButtons();
            return;
        }

        // Mode 3 cycles 1, 2, 3; any currentPlayer other than 1 or 2 (for example 4) lands on
        // player 1, so a stale value rejoins the cycle.
        if (GameScreen.playerMode == 3) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.currentPlayer = 2;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.bottomRowY);
            } else if (GameScreen.currentPlayer == 2) {
                GameScreen.currentPlayer = 3;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.bottomRowY);
            } else {
                GameScreen.currentPlayer = 1;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.diceY);
            }
            GameScreen.diceSprite.i0(r.i_2.enabled);
            SceneHelper.showTurnButtons();
            return;
        }

        // Mode 4 returns from inside each case instead of sharing a tail, but every case runs the
        // same steps: set the player, load a face, pass coordinates to b0, give r.i_2.enabled and
        // show the turn buttons.
        if (GameScreen.playerMode == 4) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.currentPlayer = 2;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.bottomRowY);
                GameScreen.diceSprite.i0(r.i_2.enabled);
                SceneHelper.showTurnButtons();
                return;
            }
            if (GameScreen.currentPlayer == 2) {
                GameScreen.currentPlayer = 3;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.bottomRowY);
                GameScreen.diceSprite.i0(r.i_2.enabled);
                SceneHelper.showTurnButtons();
                return;
            }
            if (GameScreen.currentPlayer == 3) {
                GameScreen.currentPlayer = 4;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.diceY);
                GameScreen.diceSprite.i0(r.i_2.enabled);
                SceneHelper.showTurnButtons();
                return;
            }
            // Reached for currentPlayer 4 or any value outside 1 to 3, wrapping the cycle to
            // player 1.
            GameScreen.currentPlayer = 1;
            GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
            GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.diceY);
            GameScreen.diceSprite.i0(r.i_2.enabled);
            SceneHelper.showTurnButtons();
            return;
        }

        // Mode 1 pairs a player 1 who waits for input with a player 3 who does not: only the
        // hand-over to 3 schedules a roll. Leaving any player other than 1 returns the turn to 1
        // with the dice given r.i_2.enabled.
        if (GameScreen.playerMode == 1) {
            if (GameScreen.currentPlayer != 1) {
                GameScreen.currentPlayer = 1;
                SceneHelper.showTurnButtons();
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.diceY);
                GameScreen.diceSprite.i0(r.i_2.enabled);
                return;
            }
            // On the hand-over to player 3 the dice is given r.i_2.disabled before anything else,
            // so it never holds r.i_2.enabled while the scheduled roll is pending.
            GameScreen.currentPlayer = 3;
            GameScreen.diceSprite.i0(r.i_2.disabled);
            GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
            GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.bottomRowY);
            SceneHelper.showTurnButtons();
            // The action handed to yellowMarker.j pairs the 0.9f value with a Runnable; when the
            // Runnable runs, the dice is given r.i_2.disabled once more and GameScreen.rollDice is
            // called, so player 3 rolls without input whatever happened to the dice in between.
            GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.9f), s.a_2.j(new Runnable() {
                @Override
                public void run() {
                    GameScreen.diceSprite.i0(r.i_2.disabled);
                    GameScreen.rollDice();
                }
            })));
            return;
        }

        // Mode 5 has one seat that waits for input: the hand-overs to players 2 and 3 each
        // schedule a roll, and only the return to player 1 leaves the dice at r.i_2.enabled.
        // Example: from 1 the call sets 2 and queues a roll; from 2 it sets 3 and queues another;
        // from 3 it sets 1 and stops.
        if (GameScreen.playerMode == 5) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.currentPlayer = 2;
                GameScreen.diceSprite.i0(r.i_2.disabled);
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.bottomRowY);
                SceneHelper.showTurnButtons();
                GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.9f), s.a_2.j(new Runnable() {
                    @Override
                    public void run() {
                        GameScreen.diceSprite.i0(r.i_2.disabled);
                        GameScreen.rollDice();
                    }
                })));
                return;
            }
            if (GameScreen.currentPlayer == 2) {
                GameScreen.currentPlayer = 3;
                GameScreen.diceSprite.i0(r.i_2.disabled);
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.bottomRowY);
                SceneHelper.showTurnButtons();
                GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.9f), s.a_2.j(new Runnable() {
                    @Override
                    public void run() {
                        GameScreen.diceSprite.i0(r.i_2.disabled);
                        GameScreen.rollDice();
                    }
                })));
                return;
            }
            // Any currentPlayer other than 1 or 2 ends here, the only mode 5 path that schedules
            // no roll.
            GameScreen.currentPlayer = 1;
            GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
            GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.diceY);
            GameScreen.diceSprite.i0(r.i_2.enabled);
            SceneHelper.showTurnButtons();
            return;
        }

        // Mode 6 is the four-seat form of mode 5: the hand-overs to 2, 3 and 4 each give the dice
        // r.i_2.disabled and schedule rollDice, while only player 1 waits for input.
        if (GameScreen.playerMode == 6) {
            if (GameScreen.currentPlayer == 1) {
                GameScreen.currentPlayer = 2;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.bottomRowY);
                GameScreen.diceSprite.i0(r.i_2.disabled);
                SceneHelper.showTurnButtons();
                GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.9f), s.a_2.j(new Runnable() {
                    @Override
                    public void run() {
                        GameScreen.diceSprite.i0(r.i_2.disabled);
                        GameScreen.rollDice();
                    }
                })));
                return;
            }
            if (GameScreen.currentPlayer == 2) {
                GameScreen.currentPlayer = 3;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.bottomRowY);
                GameScreen.diceSprite.i0(r.i_2.disabled);
                SceneHelper.showTurnButtons();
                GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.9f), s.a_2.j(new Runnable() {
                    @Override
                    public void run() {
                        GameScreen.diceSprite.i0(r.i_2.disabled);
                        GameScreen.rollDice();
                    }
                })));
                return;
            }
            if (GameScreen.currentPlayer == 3) {
                GameScreen.currentPlayer = 4;
                GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
                GameScreen.diceSprite.b0(GameScreen.rightColumnX, GameScreen.diceY);
                GameScreen.diceSprite.i0(r.i_2.disabled);
                SceneHelper.showTurnButtons();
                GameScreen.yellowMarker.j(s.a_2.o(s.a_2.c(0.9f), s.a_2.j(new Runnable() {
                    @Override
                    public void run() {
                        GameScreen.diceSprite.i0(r.i_2.disabled);
                        GameScreen.rollDice();
                    }
                })));
                return;
            }
            // currentPlayer 4 or any value outside 1 to 3 wraps to player 1; no return follows
            // because this is the method's last statement.
            GameScreen.currentPlayer = 1;
            GameScreen.diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("dice/1.png"))));
            GameScreen.diceSprite.b0(GameScreen.diceX, GameScreen.diceY);
            GameScreen.diceSprite.i0(r.i_2.enabled);
            SceneHelper.showTurnButtons();
        }
    }
}
