/*
 * Builds, for one player index, an ordered list of 57 coordinate pairs in which the list position
 * equals the step count. Every coordinate is an offset from GameScreen fields, and hudOffsetX is
 * the size of one step, so the result follows those fields as they are when the method is called.
 * Steps are split into thirteen contiguous ranges. Within each range of more than one step, one
 * coordinate stays fixed while the other moves by hudOffsetX per step, forward or backward. An
 * index outside 1-4 matches no block, so the list comes back empty.
 */
package app.dice;

import java.util.ArrayList;
import o.Point2D;

public class TrackPoints {

    // Screen positions of the 57 track steps (0..56) for the player with the given index (1-4).
    public static ArrayList<Point2D> buildTrackPoints(int index) {
        // Points are added in step order, one per pass for a matching index, so list.get(n) holds
        // the point for step n.
        ArrayList<Point2D> list = new ArrayList<>();
        // The loop runs 57 times. The last range ends at 56, so each step lands in exactly one
        // branch of the chain below.
        for (int step = 0; step <= 56; step++) {
            // Four new points are created on every pass, but only the one for the matching index
            // is filled and stored, so no two list entries share an instance.
            Point2D red = new Point2D();
            Point2D blue = new Point2D();
            Point2D green = new Point2D();
            Point2D yellow = new Point2D();
            // Steps 0-4 give five entries. For index 1 the first coordinate stays at centerX + 12,
            // and the second starts at centerY - boardOffsetY + about 11.4 at step 0 and gains 4 *
            // hudOffsetX by step 4.
            if (step <= 4) {
                // The four index checks are separate ifs, not an else-if chain. Because index has
                // one value, at most one of them adds a point per pass.
                if (index == 1) {
                    red.set(GameScreen.centerX + 12.0F, GameScreen.centerY - GameScreen.boardOffsetY + 5.0F + (step * GameScreen.hudOffsetX + 6.3999996F));
                    list.add(red);
                }
                if (index == 2) {
                    // Index 2 moves along the first coordinate instead: sideWidth + 12 + step *
                    // hudOffsetX, with the second coordinate fixed.
                    blue.set(GameScreen.sideWidth + 12.0F + step * GameScreen.hudOffsetX, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F - 10.240001F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 14.0F, GameScreen.panelHeight - GameScreen.boardOffsetY + 11.0F - (step * GameScreen.hudOffsetX - 6.3999996F));
                    list.add(green);
                }
                if (index == 4) {
                    // Index 4 subtracts step, so its first coordinate falls from bannerWidth +
                    // 19.6 at step 0 to that value minus 4 * hudOffsetX at step 4.
                    yellow.set(GameScreen.bannerWidth + 16.0F - step * GameScreen.hudOffsetX + 3.6F, GameScreen.cornerX - GameScreen.boardOffsetY + 11.0F);
                    list.add(yellow);
                }
            } else if (step <= 10) {
                if (index == 1) {
                    red.set(GameScreen.centerX + 12.0F - GameScreen.hudOffsetX + 2.16F - (step - 5) * GameScreen.hudOffsetX, GameScreen.centerY - GameScreen.boardOffsetY + 12.0F + GameScreen.hudOffsetX * 5.0F);
                    list.add(red);
                }
                if (index == 2) {
                    // Index 2 uses (step - 4), which is 1..6 here, so its first entry in this
                    // range is already one step along.
                    blue.set(GameScreen.sideWidth + 12.0F + 4.0F * GameScreen.hudOffsetX + GameScreen.hudOffsetX, GameScreen.boardWidth - GameScreen.boardOffsetY + 8.0F + (step - 4) * GameScreen.hudOffsetX - 6.3999996F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 15.0F + (step - 4) * GameScreen.hudOffsetX - 1.44F, GameScreen.panelHeight - GameScreen.boardOffsetY + 11.0F - (GameScreen.hudOffsetX * 5.0F - 6.3999996F));
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 14.0F - GameScreen.hudOffsetX * 5.0F + 5.76F, GameScreen.cornerX - GameScreen.boardOffsetY + 8.0F - (step - 4) * GameScreen.hudOffsetX + 2.5600002F);
                    list.add(yellow);
                }
            } else if (step <= 12) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 267.12F, GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + (step - 5) * GameScreen.hudOffsetX);
                    list.add(red);
                }
                if (index == 2) {
                    blue.set(GameScreen.sideWidth + 10.0F + (step - 5) * GameScreen.hudOffsetX, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F + GameScreen.hudOffsetX * 6.0F - 6.3999996F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F + GameScreen.hudOffsetX * 6.0F - 1.44F, GameScreen.panelHeight - GameScreen.boardOffsetY + 10.0F - (step - 5) * GameScreen.hudOffsetX + 10.240001F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 12.0F - (step - 5) * GameScreen.hudOffsetX + 8.64F, GameScreen.cornerX - GameScreen.boardOffsetY + 10.0F - GameScreen.hudOffsetX * 6.0F);
                    list.add(yellow);
                }
            } else if (step <= 17) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 267.12F + (step - 12) * GameScreen.hudOffsetX, GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + GameScreen.hudOffsetX * 6.976F);
                    list.add(red);
                }
                if (index == 2) {
                    blue.set(GameScreen.sideWidth + 12.0F + GameScreen.hudOffsetX * 7.0F, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F + (18 - step) * GameScreen.hudOffsetX - 6.3999996F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F + (18 - step) * GameScreen.hudOffsetX, GameScreen.panelHeight - GameScreen.boardOffsetY + 12.0F - GameScreen.hudOffsetX * 7.0F + 8.96F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 12.0F - GameScreen.hudOffsetX * 7.0F + 7.2F, GameScreen.cornerX - GameScreen.boardOffsetY + 10.0F - (18 - step) * GameScreen.hudOffsetX);
                    list.add(yellow);
                }
            } else if (step <= 23) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 270.0F + GameScreen.hudOffsetX * 5.9975996F, GameScreen.centerY - GameScreen.boardOffsetY + 8.0F + (step - 11) * GameScreen.hudOffsetX + GameScreen.hudOffsetX + 1.2800001F);
                    list.add(red);
                }
                if (index == 2) {
                    blue.set(GameScreen.sideWidth + 14.0F + (step - 10) * GameScreen.hudOffsetX - 3.6F, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F - 6.3999996F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F, GameScreen.panelHeight - GameScreen.boardOffsetY + 9.0F - (step - 10) * GameScreen.hudOffsetX + 12.799999F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 10.0F - (step - 10) * GameScreen.hudOffsetX + 10.8F, GameScreen.cornerX - GameScreen.boardOffsetY + 10.0F);
                    list.add(yellow);
                }
            } else if (step <= 25) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 272.16F + (step - 17) * GameScreen.hudOffsetX + 5.76F, GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + GameScreen.hudOffsetX * 13.0F);
                    list.add(red);
                }
                if (index == 2) {
                    blue.add(GameScreen.sideWidth + 12.0F + GameScreen.hudOffsetX * 13.0F - 3.6F, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F - (step - 23) * GameScreen.hudOffsetX - 6.3999996F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F - (step - 23) * GameScreen.hudOffsetX + 3.6F, GameScreen.panelHeight - GameScreen.boardOffsetY + 12.0F - GameScreen.hudOffsetX * 13.0F + 11.5199995F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 10.0F - GameScreen.hudOffsetX * 13.0F + 10.8F, GameScreen.cornerX - GameScreen.boardOffsetY + 10.0F + (step - 23) * GameScreen.hudOffsetX);
                    list.add(yellow);
                }
            } else if (step <= 30) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 280.8F + GameScreen.hudOffsetX * 8.52F - 12.0F, GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + (38 - step) * GameScreen.hudOffsetX);
                    list.add(red);
                }
                if (index == 2) {
                    blue.set(GameScreen.sideWidth + 16.0F + (38 - step) * GameScreen.hudOffsetX - 3.6F, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F - GameScreen.hudOffsetX * 2.0F - 6.3999996F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F - GameScreen.hudOffsetX * 2.0F + 3.6F, GameScreen.panelHeight - GameScreen.boardOffsetY + 8.0F + (step - 38) * GameScreen.hudOffsetX + 11.5199995F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 10.0F - (38 - step) * GameScreen.hudOffsetX + 10.8F, GameScreen.cornerX - GameScreen.boardOffsetY + 8.0F + GameScreen.hudOffsetX * 2.0F);
                    list.add(yellow);
                }
            } else if (step <= 36) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 280.8F + 9.0F + (step - 22) * GameScreen.hudOffsetX + 1.44F, GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + GameScreen.hudOffsetX * 7.0F);
                    list.add(red);
                }
                if (index == 2) {
                    blue.set(GameScreen.sideWidth + 12.0F + GameScreen.hudOffsetX * 7.0F, GameScreen.boardWidth - GameScreen.boardOffsetY + 7.0F - (step - 28) * GameScreen.hudOffsetX - 2.5600002F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F - (step - 28) * GameScreen.hudOffsetX + 3.6F, GameScreen.panelHeight - GameScreen.boardOffsetY + 10.0F + GameScreen.hudOffsetX * -7.0F + 8.96F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 10.0F - GameScreen.hudOffsetX * 7.0F + 8.64F, GameScreen.cornerX - GameScreen.boardOffsetY + 10.0F + (step - 28) * GameScreen.hudOffsetX - 2.5600002F);
                    list.add(yellow);
                }
            } else if (step <= 38) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 280.8F + 10.0F + GameScreen.hudOffsetX * 14.0F, GameScreen.centerY - GameScreen.boardOffsetY + 11.0F + (43 - step) * GameScreen.hudOffsetX);
                    list.add(red);
                }
                if (index == 2) {
                    blue.add(GameScreen.sideWidth + 10.0F + (44 - step) * GameScreen.hudOffsetX - GameScreen.hudOffsetX, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F - GameScreen.hudOffsetX * 8.0F - 2.5600002F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 14.0F - GameScreen.hudOffsetX * 8.0F, GameScreen.panelHeight - GameScreen.boardOffsetY + 12.0F + (step - 43) * GameScreen.hudOffsetX + 6.3999996F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 14.0F - (43 - step) * GameScreen.hudOffsetX + 3.6F, GameScreen.cornerX - GameScreen.boardOffsetY + 14.0F + GameScreen.hudOffsetX * 8.0F - 6.3999996F);
                    list.add(yellow);
                }
            } else if (step <= 43) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 280.8F + 10.0F + (52 - step) * GameScreen.hudOffsetX, GameScreen.centerY - GameScreen.boardOffsetY + 11.0F + GameScreen.hudOffsetX * 5.0F);
                    list.add(red);
                }
                if (index == 2) {
                    blue.add(GameScreen.sideWidth + 12.0F + GameScreen.hudOffsetX * 5.0F, GameScreen.boardWidth - GameScreen.boardOffsetY + 8.0F - (46 - step) * GameScreen.hudOffsetX - 3.8400002F);
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F + (step - 46) * GameScreen.hudOffsetX + 3.6F, GameScreen.panelHeight - GameScreen.boardOffsetY + 12.0F + GameScreen.hudOffsetX * -5.0F + 6.3999996F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 10.0F - GameScreen.hudOffsetX * 5.0F + 7.2F, GameScreen.cornerX - GameScreen.boardOffsetY + 4.0F - (step - 46) * GameScreen.hudOffsetX + 5.1200004F);
                    list.add(yellow);
                }
            } else if (step <= 49) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 280.8F + 10.0F + GameScreen.hudOffsetX * 8.0F + 1.08F, GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + (48 - step) * GameScreen.hudOffsetX);
                    list.add(red);
                }
                if (index == 2) {
                    blue.set(GameScreen.sideWidth + 10.0F + (48 - step) * GameScreen.hudOffsetX + 2.88F, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F - (GameScreen.hudOffsetX * 2.0F + 6.3999996F));
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F - GameScreen.hudOffsetX * 2.0F + 3.6F, GameScreen.panelHeight - GameScreen.boardOffsetY + 12.0F + (step - 48) * GameScreen.hudOffsetX + 6.3999996F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 12.0F - (48 - step) * GameScreen.hudOffsetX + 5.76F, GameScreen.cornerX - GameScreen.boardOffsetY + 8.0F + GameScreen.hudOffsetX * 2.0F);
                    list.add(yellow);
                }
            } else if (step <= 50) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 280.8F + 10.0F + (step - 43) * GameScreen.hudOffsetX + 2.88F, GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + GameScreen.hudOffsetX * -1.0F);
                    list.add(red);
                }
                if (index == 2) {
                    blue.add(GameScreen.sideWidth + 12.0F - GameScreen.hudOffsetX, GameScreen.boardWidth - GameScreen.boardOffsetY + 10.0F - (GameScreen.hudOffsetX + 8.96F));
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 12.0F - GameScreen.hudOffsetX, GameScreen.panelHeight - GameScreen.boardOffsetY + 12.0F + GameScreen.hudOffsetX + 6.3999996F);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 13.0F - (49 - step) * GameScreen.hudOffsetX + 2.88F, GameScreen.cornerX - GameScreen.boardOffsetY + 10.0F + GameScreen.hudOffsetX);
                    list.add(yellow);
                }
            } else if (step <= 56) {
                if (index == 1) {
                    red.set(GameScreen.centerX - 280.8F + (GameScreen.hudOffsetX * 7.0F + 10.0F + 3.6F), GameScreen.centerY - GameScreen.boardOffsetY + 10.0F + (step - 51) * GameScreen.hudOffsetX);
                    list.add(red);
                }
                if (index == 2) {
                    blue.add(GameScreen.sideWidth + 10.0F + (step - 51) * GameScreen.hudOffsetX, GameScreen.boardWidth - GameScreen.boardOffsetY + 12.0F - (GameScreen.hudOffsetX + 10.240001F));
                    list.add(blue);
                }
                if (index == 3) {
                    green.set(GameScreen.panelY + 13.0F - GameScreen.hudOffsetX + 2.16F, GameScreen.panelHeight - GameScreen.boardOffsetY + 15.0F + (51 - step) * GameScreen.hudOffsetX);
                    list.add(green);
                }
                if (index == 4) {
                    yellow.set(GameScreen.bannerWidth + 14.0F - (step - 51) * GameScreen.hudOffsetX + 3.6F, GameScreen.cornerX - GameScreen.boardOffsetY + 9.0F + GameScreen.hudOffsetX);
                    list.add(yellow);
                }
            }
        }
        // The list holds 57 entries when index is 1 to 4 and none otherwise. A new list is built
        // on each call, so later changes to the GameScreen fields only show up after another call.
        return list;
    }

}
