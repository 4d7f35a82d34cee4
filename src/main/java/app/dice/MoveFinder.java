package app.dice;

/**
 * ========== Move Finder ==========
 *
 * Looks for pieces whose step counts line up with each other (or with a
 * given piece) when the two step values are applied.
 */
public class MoveFinder {

    /**
     * ========== Find Matching Pair ==========
     *
     * Checks every combination of the mover's four pieces against the four pieces
     * of top, and returns the first pair whose steps line up using leftVal and rightVal.
     *
     * @param mover    The pieces that would move
     * @param leftVal  First step value
     * @param rightVal Second step value
     * @param top      The pieces being compared against
     * @return a PieceSprite[2] array containing the pair of matching pawns: {mover piece, target piece}
     *         or null if no match found
     */
    public static PieceSprite[] findMatchingPair(Pawn mover, int leftVal, int rightVal, Pawn top) {
        // Pairs are tried in a fixed order: the mover's first piece against top's first to fourth,
        // then the mover's second piece, and so on, so the mover's earliest piece wins. The same
        // two-slot array is returned only once both slots are set. Otherwise null is returned,
        // never a half-filled array. mover, top and their pieces are read without a null check.
        PieceSprite[] pair = new PieceSprite[2];

        // === Check mover's pawn1 against each of the target's pawns ===

        // Check opponent pawn1
        PieceSprite pawn = top.firstPawn;
        // Only pieces with steps from 1 to 51 can take part, on both sides. Zero and negative
        // values fail the > 0 tests, and 52 or more fail the < 52 tests.
        int topSteps = pawn.steps;
        if (topSteps > 0) {
            PieceSprite moverPawn = mover.firstPawn;
            int moverSteps = moverPawn.steps;
            if (moverSteps > 0) {
                // There are two ways to line up: the mover plus leftVal meets the target plus
                // rightVal, or the mover plus both values reaches the target. With the mover at
                // 10, leftVal 3 and rightVal 2, a target at 11 matches by the first rule (13 ==
                // 13) and a target at 15 by the second (15 == 15).
                if (((moverSteps + leftVal == topSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == topSteps)) &&
                        moverSteps < 52 && topSteps < 52) {
                    pair[0] = moverPawn;
                    pair[1] = pawn;
                    return pair;
                }
            }
        }

        // Check opponent pawn2
        PieceSprite secondPawn = top.secondPawn;
        int secondTopSteps = secondPawn.steps;
        if (secondTopSteps > 0) {
            PieceSprite moverPawn = mover.firstPawn;
            int moverSteps = moverPawn.steps;
            if (moverSteps > 0) {
                if (((moverSteps + leftVal == secondTopSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == secondTopSteps)) &&
                        moverSteps < 52 && secondTopSteps < 52) {
                    pair[0] = moverPawn;
                    pair[1] = secondPawn;
                    return pair;
                }
            }
        }

        // Check opponent pawn3
        PieceSprite thirdPawn = top.thirdPawn;
        int thirdTopSteps = thirdPawn.steps;
        if (thirdTopSteps > 0) {
            PieceSprite moverPawn = mover.firstPawn;
            int moverSteps = moverPawn.steps;
            if (moverSteps > 0) {
                if (((moverSteps + leftVal == thirdTopSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == thirdTopSteps)) &&
                        moverSteps < 52 && thirdTopSteps < 52) {
                    pair[0] = moverPawn;
                    pair[1] = thirdPawn;
                    return pair;
                }
            }
        }

        // Check opponent pawn4
        PieceSprite fourthPawn = top.fourthPawn;
        int fourthTopSteps = fourthPawn.steps;
        if (fourthTopSteps > 0) {
            PieceSprite moverPawn = mover.firstPawn;
            int moverSteps = moverPawn.steps;
            if (moverSteps > 0) {
                if (((moverSteps + leftVal == fourthTopSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == fourthTopSteps)) &&
                        moverSteps < 52 && fourthTopSteps < 52) {
                    pair[0] = moverPawn;
                    pair[1] = fourthPawn;
                    return pair;
                }
            }
        }

        // === Check mover's pawn2 against each of the target's pawns ===

        // Mover's pawn2 vs. opponent pawn1
        PieceSprite secondMoverPawn;
        // top's step values read above are reused for every remaining comparison, so each of top's
        // pieces is read only once. The mover's pieces are read again in each block.
        int moverSteps;
        if (topSteps > 0) {
            secondMoverPawn = mover.secondPawn;
            moverSteps = secondMoverPawn.steps;
            if (moverSteps > 0) {
                if (((moverSteps + leftVal == topSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == topSteps)) &&
                        moverSteps < 52 && topSteps < 52) {
                    pair[0] = secondMoverPawn;
                    pair[1] = pawn;
                    return pair;
                }
            }
        }

        // Mover's pawn2 vs. opponent pawn2
        if (secondTopSteps > 0) {
            secondMoverPawn = mover.secondPawn;
            moverSteps = secondMoverPawn.steps;
            if (moverSteps > 0) {
                if (((moverSteps + leftVal == secondTopSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == secondTopSteps)) &&
                        moverSteps < 52 && secondTopSteps < 52) {
                    pair[0] = secondMoverPawn;
                    pair[1] = secondPawn;
                    return pair;
                }
            }
        }

        // Mover's pawn2 vs. opponent pawn3
        if (thirdTopSteps > 0) {
            secondMoverPawn = mover.secondPawn;
            moverSteps = secondMoverPawn.steps;
            if (moverSteps > 0) {
                if (((moverSteps + leftVal == thirdTopSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == thirdTopSteps)) &&
                        moverSteps < 52 && thirdTopSteps < 52) {
                    pair[0] = secondMoverPawn;
                    pair[1] = thirdPawn;
                    return pair;
                }
            }
        }

        // Mover's pawn2 vs. opponent pawn4
        if (fourthTopSteps > 0) {
            secondMoverPawn = mover.secondPawn;
            moverSteps = secondMoverPawn.steps;
            if (moverSteps > 0) {
                if (((moverSteps + leftVal == fourthTopSteps + rightVal) ||
                        (moverSteps + leftVal + rightVal == fourthTopSteps)) &&
                        moverSteps < 52 && fourthTopSteps < 52) {
                    pair[0] = secondMoverPawn;
                    pair[1] = fourthPawn;
                    return pair;
                }
            }
        }

        // === Check mover's pawn3 against each of the target's pawns ===

        // Mover's pawn3 vs. opponent pawn1
        PieceSprite thirdMoverPawn;
        // Same tests as above, with the mover's third piece. A match here means neither of the
        // mover's first two pieces lined up with any of top's pieces.
        int thirdMoverSteps;
        if (topSteps > 0) {
            thirdMoverPawn = mover.thirdPawn;
            thirdMoverSteps = thirdMoverPawn.steps;
            if (thirdMoverSteps > 0) {
                if (((thirdMoverSteps + leftVal == topSteps + rightVal) ||
                        (thirdMoverSteps + leftVal + rightVal == topSteps)) &&
                        thirdMoverSteps < 52 && topSteps < 52) {
                    pair[0] = thirdMoverPawn;
                    pair[1] = pawn;
                    return pair;
                }
            }
        }

        // Mover's pawn3 vs. opponent pawn2
        if (secondTopSteps > 0) {
            thirdMoverPawn = mover.thirdPawn;
            thirdMoverSteps = thirdMoverPawn.steps;
            if (thirdMoverSteps > 0) {
                if (((thirdMoverSteps + leftVal == secondTopSteps + rightVal) ||
                        (thirdMoverSteps + leftVal + rightVal == secondTopSteps)) &&
                        thirdMoverSteps < 52 && secondTopSteps < 52) {
                    pair[0] = thirdMoverPawn;
                    pair[1] = secondPawn;
                    return pair;
                }
            }
        }

        // Mover's pawn3 vs. opponent pawn3
        if (thirdTopSteps > 0) {
            thirdMoverPawn = mover.thirdPawn;
            thirdMoverSteps = thirdMoverPawn.steps;
            if (thirdMoverSteps > 0) {
                if (((thirdMoverSteps + leftVal == thirdTopSteps + rightVal) ||
                        (thirdMoverSteps + leftVal + rightVal == thirdTopSteps)) &&
                        thirdMoverSteps < 52 && thirdTopSteps < 52) {
                    pair[0] = thirdMoverPawn;
                    pair[1] = thirdPawn;
                    return pair;
                }
            }
        }

        // Mover's pawn3 vs. opponent pawn4
        if (fourthTopSteps > 0) {
            thirdMoverPawn = mover.thirdPawn;
            thirdMoverSteps = thirdMoverPawn.steps;
            if (thirdMoverSteps > 0) {
                if (((thirdMoverSteps + leftVal == fourthTopSteps + rightVal) ||
                        (thirdMoverSteps + leftVal + rightVal == fourthTopSteps)) &&
                        thirdMoverSteps < 52 && fourthTopSteps < 52) {
                    pair[0] = thirdMoverPawn;
                    pair[1] = fourthPawn;
                    return pair;
                }
            }
        }

        // === Check mover's pawn4 against each of the target's pawns ===

        // Mover's pawn4 vs. opponent pawn1
        PieceSprite fourthMoverPawn;
        // The mover's fourth piece is tried last. If it finds no match either, the method returns
        // null.
        int moverSteps1;
        if (topSteps > 0) {
            fourthMoverPawn = mover.fourthPawn;
            moverSteps1 = fourthMoverPawn.steps;
            if (moverSteps1 > 0) {
                if (((moverSteps1 + leftVal == topSteps + rightVal) ||
                        (moverSteps1 + leftVal + rightVal == topSteps)) &&
                        moverSteps1 < 52 && topSteps < 52) {
                    pair[0] = fourthMoverPawn;
                    pair[1] = pawn;
                    return pair;
                }
            }
        }

        // Mover's pawn4 vs. opponent pawn2
        if (secondTopSteps > 0) {
            fourthMoverPawn = mover.fourthPawn;
            moverSteps1 = fourthMoverPawn.steps;
            if (moverSteps1 > 0) {
                if (((moverSteps1 + leftVal == secondTopSteps + rightVal) ||
                        (moverSteps1 + leftVal + rightVal == secondTopSteps)) &&
                        moverSteps1 < 52 && secondTopSteps < 52) {
                    pair[0] = fourthMoverPawn;
                    pair[1] = secondPawn;
                    return pair;
                }
            }
        }

        // Mover's pawn4 vs. opponent pawn3
        if (thirdTopSteps > 0) {
            fourthMoverPawn = mover.fourthPawn;
            moverSteps1 = fourthMoverPawn.steps;
            if (moverSteps1 > 0) {
                if (((moverSteps1 + leftVal == thirdTopSteps + rightVal) ||
                        (moverSteps1 + leftVal + rightVal == thirdTopSteps)) &&
                        moverSteps1 < 52 && thirdTopSteps < 52) {
                    pair[0] = fourthMoverPawn;
                    pair[1] = thirdPawn;
                    return pair;
                }
            }
        }

        // Mover's pawn4 vs. opponent pawn4
        if (fourthTopSteps > 0) {
            fourthMoverPawn = mover.fourthPawn;
            moverSteps1 = fourthMoverPawn.steps;
            if (moverSteps1 > 0) {
                if (((moverSteps1 + leftVal == fourthTopSteps + rightVal) ||
                        (moverSteps1 + leftVal + rightVal == fourthTopSteps)) &&
                        moverSteps1 < 52 && fourthTopSteps < 52) {
                    pair[0] = fourthMoverPawn;
                    pair[1] = fourthPawn;
                    return pair;
                }
            }
        }

        // === No valid match found ===
        return null;
    }

    /**
     * ========== Find Matching Top ==========
     *
     * Checks whether the mover's steps line up with one of top's four pieces
     * using leftVal or rightVal. The first matching piece is passed to
     * GameScreen.selectPath and returned.
     *
     * @param mover     The piece being compared
     * @param leftVal   First step value
     * @param rightVal  Second step value
     * @param top       The pieces being checked
     * @return the matching PieceSprite, or null if none matches or top is null
     */
    public static PieceSprite findMatchingTop(PieceSprite mover, int leftVal, int rightVal, Pawn top) {
        // Only a null top is handled here. mover is read directly and must not be null.
        if (top == null) return null;

        PieceSprite pawn = top.firstPawn;
        // The tests differ from findMatchingPair: mover.steps == topSteps + rightVal, or
        // mover.steps + leftVal == topSteps. With top at 20, a mover at 24 matches when rightVal
        // is 4, and a mover at 17 matches when leftVal is 3. mover.steps need only be below 52
        // here; it is not required to be above 0.
        int topSteps = pawn.steps;

        // Mover is rightVal steps ahead, or leftVal steps behind
        if (topSteps > 0 &&
                ((mover.steps == topSteps + rightVal) ||
                        (mover.steps + leftVal == topSteps)) &&
                mover.steps < 52 && topSteps < 52) {
            // The matched piece is passed to selectPath before it is returned. A null result means
            // selectPath was not called.
            GameScreen.selectPath(pawn);
            return top.firstPawn;
        }

        // Repeat for each of the four pawn objects
        PieceSprite secondPawn = top.secondPawn;
        int secondTopSteps = secondPawn.steps;
        if (secondTopSteps > 0 &&
                ((mover.steps == secondTopSteps + rightVal) ||
                        (mover.steps + leftVal == secondTopSteps)) &&
                mover.steps < 52 && secondTopSteps < 52) {
            GameScreen.selectPath(secondPawn);
            return top.secondPawn;
        }

        PieceSprite thirdPawn = top.thirdPawn;
        int thirdTopSteps = thirdPawn.steps;
        if (thirdTopSteps > 0 &&
                ((mover.steps == thirdTopSteps + rightVal) ||
                        (mover.steps + leftVal == thirdTopSteps)) &&
                mover.steps < 52 && thirdTopSteps < 52) {
            GameScreen.selectPath(thirdPawn);
            return top.thirdPawn;
        }

        PieceSprite fourthPawn = top.fourthPawn;
        int fourthTopSteps = fourthPawn.steps;
        if (fourthTopSteps > 0 &&
                ((mover.steps == fourthTopSteps + rightVal) ||
                        (mover.steps + leftVal == fourthTopSteps)) &&
                mover.steps < 52 && fourthTopSteps < 52) {
            GameScreen.selectPath(fourthPawn);
            return top.fourthPawn;
        }

        return null; // No match
    }
}
