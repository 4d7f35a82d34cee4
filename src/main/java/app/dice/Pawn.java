/*
 * Holds one player's four board pieces and works out which of them may move for a dice roll. Each
 * piece's steps value drives every check: -1 means it is at home, 0 or more means it is on the
 * track, and a move is allowed only while steps plus the roll stays at or below 57. activatePawns
 * handles a fresh roll and passes each qualifying piece through r0 and r.i_2.enabled, while
 * countMovablePawns, firstMovablePawn and choosePawn only inspect pieces. placePawnsAtStart and
 * getTargetPosition share one table of home coordinates per playerIndex, each y less
 * GameScreen.boardOffsetY.
 */
package app.dice;

public class Pawn {
    /**
     * Seat number 1 to 4; it picks the coordinate set in placePawnsAtStart and getTargetPosition,
     * and any other value leaves pieces unplaced and makes getTargetPosition return null.
     */
    public final int playerIndex;
    boolean hasOpened;
    boolean isReady;
    /**
     * releasedAny is set by advanceAnyPawn and movedAny by advancePawns: true when that call
     * passed at least one piece through r0; reset() clears both.
     */
    boolean releasedAny;
    boolean movedAny;
    int stepCount;
    /**
     * The last two rolls given to recordRoll, oldest first; the starting zeros mean no six has
     * been recorded yet.
     */
    int[] rollHistory = new int[]{0, 0};
    /**
     * getTargetPosition calls b on this one object for every lookup instead of creating a new one.
     */
    o.Point2D position = new o.Point2D();

    PieceSprite firstPawn;
    PieceSprite secondPawn;
    PieceSprite thirdPawn;
    PieceSprite fourthPawn;

    public void reset() {
        releasedAny = false;
        movedAny = false;
    }

    /**
     * Counts pieces with steps above 0 whose steps plus the shared PieceMover.stepsLeft stays
     * within 57, so pieces at home (-1) or at exactly 0 are left out. Example: steps 50 counts
     * with stepsLeft 7 (57) but not with 8 (58).
     */
    public static int countMovablePawns(Pawn playerPawns) {
        int movable = 0;
        if (playerPawns.firstPawn.steps > 0 && playerPawns.firstPawn.steps + PieceMover.stepsLeft <= 57) {
            movable++;
        }
        if (playerPawns.secondPawn.steps > 0 && playerPawns.secondPawn.steps + PieceMover.stepsLeft <= 57) {
            movable++;
        }
        if (playerPawns.thirdPawn.steps > 0 && playerPawns.thirdPawn.steps + PieceMover.stepsLeft <= 57) {
            movable++;
        }
        if (playerPawns.fourthPawn.steps > 0 && playerPawns.fourthPawn.steps + PieceMover.stepsLeft <= 57) {
            movable++;
        }
        return movable;
    }

    /**
     * Same test as countMovablePawns, checked first to fourth; returns the first match, and null
     * exactly when countMovablePawns would return 0.
     */
    public static PieceSprite firstMovablePawn(Pawn playerPawns) {
        if (playerPawns.firstPawn.steps > 0 && playerPawns.firstPawn.steps + PieceMover.stepsLeft <= 57) {
            return playerPawns.firstPawn;
        }
        if (playerPawns.secondPawn.steps > 0 && playerPawns.secondPawn.steps + PieceMover.stepsLeft <= 57) {
            return playerPawns.secondPawn;
        }
        if (playerPawns.thirdPawn.steps > 0 && playerPawns.thirdPawn.steps + PieceMover.stepsLeft <= 57) {
            return playerPawns.thirdPawn;
        }
        if (playerPawns.fourthPawn.steps > 0 && playerPawns.fourthPawn.steps + PieceMover.stepsLeft <= 57) {
            return playerPawns.fourthPawn;
        }
        return null;
    }

    public boolean activatePawns(int roll) {
        if (roll == 6) {
            // On a six, pawns still at home (-1) become selectable as well.
            if (firstPawn.steps == -1) {
                firstPawn.r0();
                firstPawn.i0(r.i_2.enabled);
            }
            if (secondPawn.steps == -1) {
                secondPawn.r0();
                secondPawn.i0(r.i_2.enabled);
            }
            if (thirdPawn.steps == -1) {
                thirdPawn.r0();
                thirdPawn.i0(r.i_2.enabled);
            }
            if (fourthPawn.steps == -1) {
                fourthPawn.r0();
                fourthPawn.i0(r.i_2.enabled);
            }
            // The result on a six comes from advancePawns, which tests steps >= 0, so the home
            // pieces handled above do not count toward it; with all four at -1 a six returns
            // false.
            return advancePawns(roll);
        }
        // Any roll other than six leaves home pieces untouched.
        return advanceAnyPawn(roll);
    }

    /**
     * Unlike countMovablePawns, a piece with steps 0 qualifies here; for example steps 52 passes
     * with roll 5 (57) but not roll 6 (58). releasedAny is cleared first so it reflects only this
     * call.
     */
    public boolean advanceAnyPawn(int roll) {
        releasedAny = false;
        if (firstPawn.steps >= 0 && firstPawn.steps + roll <= 57) {
            firstPawn.r0();
            firstPawn.i0(r.i_2.enabled);
            releasedAny = true;
        }
        if (secondPawn.steps >= 0 && secondPawn.steps + roll <= 57) {
            secondPawn.r0();
            secondPawn.i0(r.i_2.enabled);
            releasedAny = true;
        }
        if (thirdPawn.steps >= 0 && thirdPawn.steps + roll <= 57) {
            thirdPawn.r0();
            thirdPawn.i0(r.i_2.enabled);
            releasedAny = true;
        }
        if (fourthPawn.steps >= 0 && fourthPawn.steps + roll <= 57) {
            fourthPawn.r0();
            fourthPawn.i0(r.i_2.enabled);
            releasedAny = true;
        }
        return releasedAny;
    }

    /**
     * Same test as advanceAnyPawn but recorded in movedAny; activatePawns uses this one for sixes,
     * so the two flags show which path a roll took.
     */
    public boolean advancePawns(int roll) {
        movedAny = false;
        if (firstPawn.steps >= 0 && firstPawn.steps + roll <= 57) {
            firstPawn.r0();
            firstPawn.i0(r.i_2.enabled);
            movedAny = true;
        }
        if (secondPawn.steps >= 0 && secondPawn.steps + roll <= 57) {
            secondPawn.r0();
            secondPawn.i0(r.i_2.enabled);
            movedAny = true;
        }
        if (thirdPawn.steps >= 0 && thirdPawn.steps + roll <= 57) {
            thirdPawn.r0();
            thirdPawn.i0(r.i_2.enabled);
            movedAny = true;
        }
        if (fourthPawn.steps >= 0 && fourthPawn.steps + roll <= 57) {
            fourthPawn.r0();
            fourthPawn.i0(r.i_2.enabled);
            movedAny = true;
        }
        return movedAny;
    }

    public void recordRoll(int roll) {
        // Shifts the window: [a, b] becomes [b, roll], so only the two most recent rolls are kept.
        rollHistory[0] = rollHistory[1];
        rollHistory[1] = roll;
    }

    /**
     * True only when the two rolls last passed to recordRoll were both 6: recordRoll(6) twice
     * gives [6, 6] and true, while the starting [0, 0] gives false.
     */
    public boolean hasRolledTwoSixes(int roll) {
        return rollHistory[0] == rollHistory[1] && rollHistory[0] == 6;
    }

    /**
     * Only pieces with steps -1 get home coordinates, so pieces on the track keep their place.
     * Players 1 and 2 use x 86.4 and 180, players 3 and 4 use 509.76 and 604.08; players 1 and 4
     * use y near 485 and 390.4, players 2 and 3 use 908.8 and 812.8, each less
     * GameScreen.boardOffsetY.
     */
    public void placePawnsAtStart() {
        if (this.playerIndex == 1) {
            if (firstPawn.steps == -1) {
                firstPawn.b0(86.4f, 485.12f - GameScreen.boardOffsetY);
            }
            if (secondPawn.steps == -1) {
                secondPawn.b0(86.4f, 390.40002f - GameScreen.boardOffsetY);
            }
            if (thirdPawn.steps == -1) {
                thirdPawn.b0(180.0f, 486.4f - GameScreen.boardOffsetY);
            }
            if (fourthPawn.steps == -1) {
                fourthPawn.b0(180.0f, 390.40002f - GameScreen.boardOffsetY);
            }
        } else if (this.playerIndex == 2) {
            if (firstPawn.steps == -1) {
                firstPawn.b0(86.4f, 908.8f - GameScreen.boardOffsetY);
            }
            if (secondPawn.steps == -1) {
                secondPawn.b0(86.4f, 812.8f - GameScreen.boardOffsetY);
            }
            if (thirdPawn.steps == -1) {
                thirdPawn.b0(180.0f, 812.8f - GameScreen.boardOffsetY);
            }
            if (fourthPawn.steps == -1) {
                fourthPawn.b0(180.0f, 908.8f - GameScreen.boardOffsetY);
            }
        } else if (this.playerIndex == 3) {
            if (firstPawn.steps == -1) {
                firstPawn.b0(509.76f, 908.8f - GameScreen.boardOffsetY);
            }
            if (secondPawn.steps == -1) {
                secondPawn.b0(509.76f, 812.8f - GameScreen.boardOffsetY);
            }
            if (thirdPawn.steps == -1) {
                thirdPawn.b0(604.08f, 812.8f - GameScreen.boardOffsetY);
            }
            if (fourthPawn.steps == -1) {
                fourthPawn.b0(604.08f, 908.8f - GameScreen.boardOffsetY);
            }
        } else if (this.playerIndex == 4) {
            if (firstPawn.steps == -1) {
                firstPawn.b0(509.76f, 485.12f - GameScreen.boardOffsetY);
            }
            if (secondPawn.steps == -1) {
                secondPawn.b0(509.76f, 390.40002f - GameScreen.boardOffsetY);
            }
            if (thirdPawn.steps == -1) {
                thirdPawn.b0(604.08f, 486.4f - GameScreen.boardOffsetY);
            }
            if (fourthPawn.steps == -1) {
                fourthPawn.b0(604.08f, 390.40002f - GameScreen.boardOffsetY);
            }
        }
    }

    /**
     * Looks up the home spot of the piece numbered by GameScreen.focusTile.index (1 the first to 4
     * the fourth) in the same table as placePawnsAtStart. Example: player 2 with index 3 gives
     * (180, 812.8 - boardOffsetY). Returns null when playerIndex or the index lies outside 1 to 4.
     */
    public o.Point2D getTargetPosition() {
        int ownerIndex = this.playerIndex;
        if (ownerIndex == 1) {
            if (GameScreen.focusTile.index == 1) {
                return this.position.b(86.4f, 485.12f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 2) {
                return this.position.b(86.4f, 390.40002f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 3) {
                return this.position.b(180.0f, 486.4f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 4) {
                return this.position.b(180.0f, 390.40002f - GameScreen.boardOffsetY);
            }
        } else if (ownerIndex == 2) {
            if (GameScreen.focusTile.index == 1) {
                return this.position.b(86.4f, 908.8f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 2) {
                return this.position.b(86.4f, 812.8f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 3) {
                return this.position.b(180.0f, 812.8f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 4) {
                return this.position.b(180.0f, 908.8f - GameScreen.boardOffsetY);
            }
        } else if (ownerIndex == 3) {
            if (GameScreen.focusTile.index == 1) {
                return this.position.b(509.76f, 908.8f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 2) {
                return this.position.b(509.76f, 812.8f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 3) {
                return this.position.b(604.08f, 812.8f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 4) {
                return this.position.b(604.08f, 908.8f - GameScreen.boardOffsetY);
            }
        } else if (ownerIndex == 4) {
            if (GameScreen.focusTile.index == 1) {
                return this.position.b(509.76f, 485.12f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 2) {
                return this.position.b(509.76f, 390.40002f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 3) {
                return this.position.b(604.08f, 486.4f - GameScreen.boardOffsetY);
            }
            if (GameScreen.focusTile.index == 4) {
                return this.position.b(604.08f, 390.40002f - GameScreen.boardOffsetY);
            }
        }
        return null;
    }

    /**
     * Tests first to fourth and returns the first piece that is either the only movable one or has
     * steps at least equal to those of some other movable piece. With steps 10, 20 and 5 all
     * movable, the first piece is returned because 10 >= 5. Returns null only when canMove is
     * false for all four.
     */
    public PieceSprite choosePawn(Pawn playerPawns, int roll) {
        boolean firstOk    = canMove(playerPawns.firstPawn,  roll);
        boolean secondOk   = canMove(playerPawns.secondPawn, roll);
        boolean thirdOk    = canMove(playerPawns.thirdPawn,  roll);
        boolean fourthOk   = canMove(playerPawns.fourthPawn, roll);

        if ((firstOk && !secondOk && !thirdOk && !fourthOk)
                || (firstOk && secondOk && playerPawns.firstPawn.steps >= playerPawns.secondPawn.steps)
                || (firstOk && thirdOk && playerPawns.firstPawn.steps >= playerPawns.thirdPawn.steps)
                || (firstOk && fourthOk && playerPawns.firstPawn.steps >= playerPawns.fourthPawn.steps)) {
            return playerPawns.firstPawn;
        }
        if ((secondOk && !firstOk && !thirdOk && !fourthOk)
                || (firstOk && secondOk && playerPawns.secondPawn.steps >= playerPawns.firstPawn.steps)
                || (secondOk && thirdOk && playerPawns.secondPawn.steps >= playerPawns.thirdPawn.steps)
                || (secondOk && fourthOk && playerPawns.secondPawn.steps >= playerPawns.fourthPawn.steps)) {
            return playerPawns.secondPawn;
        }
        if ((thirdOk && !firstOk && !secondOk && !fourthOk)
                || (thirdOk && firstOk && playerPawns.thirdPawn.steps >= playerPawns.firstPawn.steps)
                || (secondOk && thirdOk && playerPawns.thirdPawn.steps >= playerPawns.secondPawn.steps)
                || (thirdOk && fourthOk && playerPawns.thirdPawn.steps >= playerPawns.fourthPawn.steps)) {
            return playerPawns.thirdPawn;
        }
        if ((fourthOk && !firstOk && !secondOk && !thirdOk)
                || (fourthOk && firstOk && playerPawns.fourthPawn.steps >= playerPawns.firstPawn.steps)
                || (secondOk && fourthOk && playerPawns.fourthPawn.steps >= playerPawns.secondPawn.steps)
                || (thirdOk && fourthOk && playerPawns.fourthPawn.steps >= playerPawns.thirdPawn.steps)) {
            return playerPawns.fourthPawn;
        }
        return null;
    }

    /**
     * Requires steps > 0, so choosePawn never picks a piece at home or at 0, even though
     * advanceAnyPawn accepts steps 0.
     */
    public boolean canMove(PieceSprite pawn, int roll) {
        return pawn.steps > 0 && pawn.steps + roll <= 57;
    }


    @Override
    public String toString() {
        // Gives the seat number and hasOpened, for example "2 false".
        return this.playerIndex + " " + this.hasOpened;
    }

    /**
     * playerName selects the image object/<playerName>.png shared by all four pieces; each piece
     * is created under parentGroup with the same size, its number 1 to 4, -1 and r.i_2.disabled
     * among the arguments.
     */
    public Pawn(String playerName, r.Group parentGroup, int playerIndex) {
        this.playerIndex = playerIndex;
        firstPawn = SpriteFactory.createAnimatedImage(this, "object/" + playerName + ".png", 0.0f, -128.0f, 37.440002f, 44.8f, 1.0f, 1.0f, 1, -1, true, r.i_2.disabled, parentGroup);
        secondPawn = SpriteFactory.createAnimatedImage(this, "object/" + playerName + ".png", 0.0f, -128.0f, 37.440002f, 44.8f, 1.0f, 1.0f, 2, -1, true, r.i_2.disabled, parentGroup);
        thirdPawn = SpriteFactory.createAnimatedImage(this, "object/" + playerName + ".png", 0.0f, -128.0f, 37.440002f, 44.8f, 1.0f, 1.0f, 3, -1, true, r.i_2.disabled, parentGroup);
        fourthPawn = SpriteFactory.createAnimatedImage(this, "object/" + playerName + ".png", 0.0f, -128.0f, 37.440002f, 44.8f, 1.0f, 1.0f, 4, -1, true, r.i_2.disabled, parentGroup);
        // Each piece gets its own CardInputListener built around that piece.
        firstPawn.k(new CardInputListener(firstPawn));
        secondPawn.k(new CardInputListener(secondPawn));
        thirdPawn.k(new CardInputListener(thirdPawn));
        fourthPawn.k(new CardInputListener(fourthPawn));
        // Runs last because it reads playerIndex and all four pieces; pieces whose steps is -1
        // after creation go to their home spots.
        this.placePawnsAtStart();
    }
}
