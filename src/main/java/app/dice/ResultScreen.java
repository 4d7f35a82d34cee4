/*
 * Ends a match, then restarts it or leaves for the lobby. movePiece parks each finishing piece
 * beside entry 56 of PieceMover.path and bumps its Pawn's stepCount. Once that count equals
 * GameScreen.maxPlayers, it bumps a per-player counter and calls showResult. showResult builds the
 * black rect, the result panel and the Home and Replay sprites, asks applyResult for the
 * mode-specific message, and attaches a touch listener that opens the lobby or calls advance.
 * advance tears down pawnLayer and builds a fresh GameScreen in the same playerMode, working only
 * through static fields of GameScreen and LudoScreen.
 */
package app.dice;

import com.badlogic.gdx.math.Interpolation;

/**
 * Handles win/loss overlay displayed when a player reaches all their goal pieces.
 * Shows appropriate message based on game mode (single player, multiplayer, etc.)
 * and provides buttons to return to lobby or replay the match.
 */
public class ResultScreen {

    /**
     * Apply appropriate win/loss message overlay based on current game mode.
     * Creates sprite with player result (e.g., "youwin.png", "player1win.png") scaled
     * and positioned over the result panel.
     * 
     * @param firstPiece PieceSprite that triggered game end (to satisfy victory condition)
     */
    public static void applyResult(final PieceSprite firstPiece) {
        // Cleared before any early return, so even a call that shows no message leaves input
        // unlocked; the runnable queued in showResult later sets it back to true.
        GameScreen.inputLocked = false;
        // Every message sprite below is built with these two values and the fixed 396; only the
        // file name and x vary between branches.
        float resultWidth  = 166.49998f;
        float resultHeight = 38.399998f;
        // player1 local win UI
		if (GameScreen.playerMode == 1) {
			// Every mode uses this guard: nothing is shown until this Pawn's stepCount equals
			// maxPlayers. When reached through movePiece and showResult it always passes, since
			// movePiece returns before showResult otherwise.
			if (firstPiece.state.stepCount != GameScreen.maxPlayers)
				return;
			// Mode 1 is the only mode with a loss message: playerIndex 1 gets youwin and any other
			// index gets youlose.
			if (firstPiece.state.playerIndex == 1) {
				// Every branch uses this x formula: half of extraSprite.x() minus half of
				// firstPiece.x(), plus 494.8 (524.8 - 30). With values 40 and 20 that gives 20 -
				// 10 + 494.8 = 504.8. extraSprite must already be the result panel, which
				// showResult assigns before calling here.
				float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
				SpriteFactory.createSprite("result/youwin.png", resultWidth, x, 396, resultHeight,
						1, 1, true, r.i_2.disabled, GameScreen.pawnLayer);
			} else {
				float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;

				SpriteFactory.createSprite(
					    "result/youlose.png",
					    resultWidth,
					    x,
					    396,
					    resultHeight,
					    1,
					    1,
					    true,
					    r.i_2.disabled,
					    GameScreen.pawnLayer
					);

			}
		} else if (GameScreen.playerMode == 2) {
            // Mode 2 handles only indices 1 and 3; index 3 shows player2win, and any other index
            // shows nothing.
            if (firstPiece.state.stepCount != GameScreen.maxPlayers)
                return;
            if (firstPiece.state.playerIndex == 1) {
                float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
                SpriteFactory.createSprite("result/player1win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);

            } else if (firstPiece.state.playerIndex == 3) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/player2win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            }
        } else if (GameScreen.playerMode == 3) {
        	if (firstPiece.state.stepCount != GameScreen.maxPlayers)
                return;
            // Modes 3 and 4 map index n straight to the matching playerNwin image; mode 3 stops at
            // index 3, and mode 4 goes on to 4.
            if (firstPiece.state.playerIndex == 1) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/player1win.png",resultWidth,x,396,resultHeight,1.0f,1.0f,true,r.i_2.disabled,GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 2) {
                float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
                SpriteFactory.createSprite("result/player2win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 3) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/player3win.png",resultWidth,x,396,resultHeight,1.0f,1.0f,true,r.i_2.disabled,GameScreen.pawnLayer);
            }
        }else if (GameScreen.playerMode == 4) {
        	if (firstPiece.state.stepCount != GameScreen.maxPlayers)
                return;
            if (firstPiece.state.playerIndex == 1) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/player1win.png",resultWidth,x,396,resultHeight,1.0f,1.0f,true,r.i_2.disabled,GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 2) {
                float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
                SpriteFactory.createSprite("result/player2win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 3) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/player3win.png",resultWidth,x,396,resultHeight,1.0f,1.0f,true,r.i_2.disabled,GameScreen.pawnLayer);
            }else if (firstPiece.state.playerIndex == 4) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/player4win.png",resultWidth,x,396,resultHeight,1.0f,1.0f,true,r.i_2.disabled,GameScreen.pawnLayer);
            }
        }else if (GameScreen.playerMode == 5) {
        	if (firstPiece.state.stepCount != GameScreen.maxPlayers)
                return;
            // Modes 5 and 6 label index 1 as player 1 and higher indices as computer opponents: 2
            // gives comp1win and 3 gives comp2win. In mode 5, index 4 shows nothing.
            if (firstPiece.state.playerIndex == 1) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
                SpriteFactory.createSprite("result/player1win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 2) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/comp1win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            }else if (firstPiece.state.playerIndex == 3) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/comp2win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            }
        }else if (GameScreen.playerMode == 6) {
        	// Mode 6 adds index 4 as comp3win. A playerMode outside 1 to 6 matches no branch, so
        	// no message is shown and only inputLocked changes.
        	if (firstPiece.state.stepCount != GameScreen.maxPlayers)
                return;
            if (firstPiece.state.playerIndex == 1) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
            	SpriteFactory.createSprite("result/player1win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 2) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
                SpriteFactory.createSprite("result/comp1win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 3) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
                SpriteFactory.createSprite("result/comp2win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            } else if (firstPiece.state.playerIndex == 4) {
            	float x = (GameScreen.extraSprite.x() / 2f) - (firstPiece.x() / 2f) + 524.8f - 30;
                SpriteFactory.createSprite("result/comp3win.png", resultWidth, x, 396,resultHeight, 1.0f, 1.0f,true, r.i_2.disabled, GameScreen.pawnLayer);
            } 
        }
    }

    /**
     * Restart the match in the current mode.
     * Hides the turn indicators, slides the pawn layer off-screen, removes it
     * and opens a new GameScreen with the same player mode.
     */
    public static void advance() {
        final r.Actor prevLayer = GameScreen.pawnLayer;
        // The restart proceeds only while pawnLayer exists and has no action running. Otherwise it
        // returns without touching the scene.
        if (prevLayer == null || prevLayer.getActions().size != 0)
            return;

        SceneHelper.hideSideButtons();
        SceneHelper.hideCornerButtons();
        GameScreen.inputLocked = false;
        // The 720, 0 values with Interpolation.pow2In pair with the -720 set in showResult and the
        // 0, 0 with pow2Out passed there; change them together.
        GameScreen.pawnLayer.j(s.a_2.o(s.a_2.i(720.0F, 0.0F, 0.6F, Interpolation.pow2In),
                s.a_2.j(new Runnable() {


					@Override
                    public void run() {
                        // The null check lets the runnable tolerate a pawnLayer that is already
                        // gone. After teardown pawnLayer is null, so any later advance call
                        // returns at the guard.
                        if (GameScreen.pawnLayer != null) {
                            GameScreen.pawnLayer.l();
                            GameScreen.pawnLayer.S();
                            GameScreen.pawnLayer = null;
                            GameScreen.boardLayer.i0(r.i_2.disabled);
                        }

                        // Modes 5 and 6 open their screen here and skip startNextScene. Modes 1 to
                        // 4 also call startNextScene, which resets currentPlayer, shownRoll and
                        // stepsLeft.
                        if (GameScreen.playerMode == 5) {
                            LudoScreen.instance
                                    .d(new GameScreen(LobbyScreen.matchType, 5));
                        }else if(GameScreen.playerMode == 6) {
                        	LudoScreen.instance
                            .d(new GameScreen(LobbyScreen.matchType, 6));
                        
                        } else {
                            // Any playerMode other than 1, 2, 3, 5 or 6 (for example 0 or 7) takes
                            // the final else and restarts as mode 4.
                            if (GameScreen.playerMode == 1) {
                                LudoScreen.instance
                                        .d(new GameScreen(LobbyScreen.matchType, 1));
                            } else if (GameScreen.playerMode == 2) {
                                LudoScreen.instance
                                        .d(new GameScreen(LobbyScreen.matchType, 2));
                            } else if (GameScreen.playerMode == 3) {
                                LudoScreen.instance
                                        .d(new GameScreen(LobbyScreen.matchType, 3));
                            } else {
                                LudoScreen.instance
                                        .d(new GameScreen(LobbyScreen.matchType, 4));
                            }
                            // startNextScene reads GameScreen.playerMode again and passes its own
                            // new GameScreen to LudoScreen.instance.d before resetting the turn
                            // statics.
                            SceneHelper.startNextScene();
                        }

                        // The host is read into a local so the null check and the call use the
                        // same value. It is notified for every mode, after the new screen is set.
                        LudoGame h = LudoScreen.host;
                        if (h != null)
                            h.onScreenChanged();
                    }
                })));
    }

    /**
     * Move a piece to finish area and check if game is complete.
     * Animates piece scale and positions based on player index.
     * Increments finish counters and displays result after all pieces finish.
     * 
     * @param piece PieceSprite to move to final position
     */
    public static void movePiece(final PieceSprite piece) {

        piece.j(s.a_2.n(s.a_2.k(0.5f, 0.5f)));

        // ---------------- PLAYER 1 (RED) ----------------
        if (piece.state.playerIndex == 1) {

            // Each player branch keeps this order: sound unless soundMuted, stepCount++, place
            // beside path entry 56, g0(23.04, 32), then return unless this was the last piece.
            if (!LudoScreen.soundMuted)
                LudoScreen.winSound.o(LudoScreen.winSound.p0(), 0.6f);

            // stepCount is incremented before the offset is chosen, so the first arrival sees 1
            // and picks the first slot.
            piece.state.stepCount++;

            // Gives each finished red piece its own slot along the a field: counts 1, 2 and 3 give
            // +5, -5 and -10, and any count of 4 or more gives -20. For example, the third arrival
            // lands at a - 10, b - 8.
            float spread = (piece.state.stepCount == 1 ? 5f
                          : piece.state.stepCount == 2 ? -5f
                          : piece.state.stepCount == 3 ? -10f
                          : -20f);

            // Entry 56 is the 57th point of PieceMover.path, so that list must hold at least 57
            // entries.
            piece.b0(
                    PieceMover.path.get(56).a + spread,
                    PieceMover.path.get(56).b - 8f
            );

            piece.g0(23.04f, 32f);

            // Only the arrival that brings stepCount to maxPlayers goes on to bump the counter and
            // show the result; earlier arrivals return here.
            if (piece.state.stepCount != GameScreen.maxPlayers)
                return;

            LudoScreen.counterA++;
        }

        // ---------------- PLAYER 2 (GREEN) ----------------
        else if (piece.state.playerIndex == 2) {

            if (!LudoScreen.soundMuted)
                LudoScreen.winSound.o(LudoScreen.winSound.p0(), 0.6f);

            piece.state.stepCount++;

            // Green spreads along b instead: +2, -7, -16 and -27 for counts 1, 2, 3 and 4 or more,
            // with a fixed a + 5.
            float y = (piece.state.stepCount == 1 ? PieceMover.path.get(56).b + 2f
                    : piece.state.stepCount == 2 ? PieceMover.path.get(56).b - 7f
                    : piece.state.stepCount == 3 ? PieceMover.path.get(56).b - 16f
                    : PieceMover.path.get(56).b - 27f);

            piece.b0(
                    PieceMover.path.get(56).a + 5f,
                    y
            );

            piece.g0(23.04f, 32f);

            if (piece.state.stepCount != GameScreen.maxPlayers)
                return;

            LudoScreen.counterC++;
        }

        // ---------------- PLAYER 3 (YELLOW) ----------------
        else if (piece.state.playerIndex == 3) {

            if (!LudoScreen.soundMuted)
                LudoScreen.winSound.o(LudoScreen.winSound.p0(), 0.6f);

            piece.state.stepCount++;

            // Yellow varies a: count 1 gives a - 7, 2 gives a - 0, 3 gives a - 14, and 4 or more
            // gives a - 21, all at b - 10.
            float x = (piece.state.stepCount == 1
                    ? PieceMover.path.get(56).a - 7f
                    : PieceMover.path.get(56).a -
                    (piece.state.stepCount == 2 ? 0f
                    : piece.state.stepCount == 3 ? 14f : 21f));

            piece.b0(
                    x,
                    PieceMover.path.get(56).b - 10f
            );

            piece.g0(23.04f, 32f);

            if (piece.state.stepCount != GameScreen.maxPlayers)
                return;

            // Yellow's completion counter depends on the mode: counterB in playerMode 1 and
            // counterD in every other mode.
            if (GameScreen.playerMode == 1)
                LudoScreen.counterB++;
            else
                LudoScreen.counterD++;
        }

        // ---------------- PLAYER 4 (BLUE) ----------------
        else {

            // Any playerIndex other than 1, 2 or 3 is handled as blue here, including out-of-range
            // values.
            if (!LudoScreen.soundMuted)
                LudoScreen.winSound.o(LudoScreen.winSound.p0(), 0.6f);

            piece.state.stepCount++;

            // Blue reuses green's b offsets except the last, which is -25 rather than -27, and
            // keeps a unchanged.
            float y = (piece.state.stepCount == 1 ? PieceMover.path.get(56).b + 2f
                    : piece.state.stepCount == 2 ? PieceMover.path.get(56).b - 7f
                    : piece.state.stepCount == 3 ? PieceMover.path.get(56).b - 16f
                    : PieceMover.path.get(56).b - 25f);

            piece.b0(
                    PieceMover.path.get(56).a,
                    y
            );

            piece.g0(23.04f, 32f);

            if (piece.state.stepCount != GameScreen.maxPlayers)
                return;

            LudoScreen.counterE++;
        }

        // Only the piece that completed its Pawn reaches this line, since every branch returns
        // earlier otherwise.
        showResult(piece);
    }

    /**
     * Display end-game overlay with win/loss message and action buttons.
     * Shows result panel with "Home" and "Replay" buttons after win/loss animation.
     * 
     * @param piece Victory piece to display in result message
     */
    public static void showResult(final PieceSprite piece) {

        // Built on boardLayer, unlike the panel, buttons and message, which all go on pawnLayer.
        final r.Actor blackRect = SpriteFactory.createSprite("object/blackrect.png", -300, -300,
                3000, 3000, 1, 1, false, r.i_2.disabled, GameScreen.boardLayer);

        GameScreen.pawnLayer.b0(-720, 0);

        if (!LudoScreen.soundMuted) {
            LudoScreen.winSoundAlt.o(LudoScreen.winSoundAlt.p0(), 0.4f);
        }

        blackRect.j0(true);

        GameScreen.diceSprite.i0(r.i_2.disabled);
        GameScreen.diceSprite.j0(false);

        // extraSprite is replaced by the result panel here. applyResult reads its x() to place the
        // message, so this assignment must stay before the applyResult call.
        GameScreen.extraSprite = SpriteFactory.createNamedSprite(
                "assert/resultpanel.png",
                35.28f,
                465.36f,
                649.44f,
                448.0f,
                1,
                1,
                true,
                r.i_2.disabled,
                GameScreen.pawnLayer,
                "");

        // The names "lobby" and "replay" must stay equal to the strings the touch listener below
        // compares against hit.y(), or that button stops working.
        SpriteFactory.createNamedSprite("assert/home.png", 115.2f, 546.0f,
                208.79999f, 64.8f, 1, 1,
                true, r.i_2.enabled, GameScreen.pawnLayer, "lobby");

        SpriteFactory.createNamedSprite("assert/replay.png", 396.0f, 546.0f,
                208.79999f, 64.8f, 1, 1,
                true, r.i_2.enabled, GameScreen.pawnLayer, "replay");

        applyResult(piece);

        // inputLocked ends true in this runnable even though applyResult has just cleared it; a
        // button tap sets it false again.
        GameScreen.yellowMarker.j(s.a_2.d(
                0.6f,
                s.a_2.j(new Runnable() {

                    @Override
					public void run() {
                        GameScreen.inputLocked = true;
                        SceneHelper.disableBoardPieces();
                        GameScreen.hideHands();
                        SceneHelper.hideSideButtons();
                        GameScreen.boardLayer.i0(r.i_2.disabled);
                    }
                })));

        GameScreen.pawnLayer.j(s.a_2.o(
                s.a_2.i(0f, 0f, 0.6f, Interpolation.pow2Out),
                s.a_2.j(new Runnable() {
                    @Override
					public void run() {
                        // The listener is added inside this runnable, so taps reach it only after
                        // this runnable has run, not when showResult returns.
                        GameScreen.pawnLayer.k(new r.InputListener() {
                            @Override
							public boolean touchDown(r.InputEvent event, float x, float y, int pointer, int button) {
                                // Only pointer 0 is acted on; any other value falls through to return
                                // false.
                                if (pointer == 0) {
                                    // M is passed the touch point and true; a null result, or a
                                    // hit whose y() is null, is ignored.
                                    final r.Actor hit = GameScreen.pawnLayer.M(x, y, true);
                                    if (hit != null && hit.y() != null) {
                                        GameScreen.inputLocked = false;
                                        // Navigation happens inside the trailing runnable, after
                                        // the two s.a_2.l steps, not at touch time.
                                        hit.j(s.a_2.p(
                                                s.a_2.l(0.95f, 0.95f, 0.1f),
                                                s.a_2.l(1.0f, 1.0f, 0.1f),
                                                s.a_2.j(new Runnable() {
                                                    @Override
													public void run() {
                                                        if ("lobby".equals(hit.y())) {

                                                            // Lobby replaces the screen directly and then
                                                            // notifies host if one is set. Replay defers to
                                                            // advance, which does nothing while pawnLayer still
                                                            // has actions.
                                                            LudoScreen.instance
                                                                    .d(new LobbyScreen());

                                                            LudoGame h = LudoScreen.host;
                                                            if (h != null)
                                                                h.onScreenChanged();

                                                        } else if ("replay".equals(hit.y())) {
                                                            advance();
                                                        }
                                                    }
                                                })));
                                    }
                                }
                                // This is false for every touch, whether or not a button was hit.
                                return false;
                            }
                        });
                    }
                })));
    }
}
