/*
 * Runs one game of a four-seat dice-and-pawn board game: show() sets layout constants, builds the
 * board, shadows, hands, per-mode seat icons, dice sprite, pawns and track points into static
 * fields, then routes input to this screen first and the stage second. A dice touch calls
 * rollDice. rollDice starts a four-frame animator, and 0.4 seconds later it draws a value into
 * PieceMover.stepsLeft, hands the turn to the move class for playerMode and currentPlayer, and
 * loads the matching face texture. pickMoveTarget and selectPath give other code opponent lookups
 * and the track of a seat. Back, escape and delete open a sliding quit dialog, and inputLocked,
 * shared with render, pause and resume, decides whether render calls stage.O().
 */
package app.dice;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Interpolation;
import java.util.ArrayList;
import java.util.Random;

/**
 * Almost all game state is static. Building a second GameScreen, or calling show() again, overwrites
 * the previous values for every reader of these fields.
 */
public class GameScreen extends InputAdapter implements g.Screen {

    /**
     * Built again on every show() with a 720 by 1280 StretchViewport. resize, render and
     * showQuitDialog all use it, so none of them may run before show().
     */
    r.Stage stage;

    /**
     * Created in show() and disposed in hide(). render draws it through spriteBatch before the
     * stage is drawn.
     */
    private l.Texture background;


   private m.SpriteBatch spriteBatch;

    /**
     * True from the start of showQuitDialog until the end step of the slide-out in hideQuitDialog.
     */
    boolean quitOpen;
    /**
     * Only a tap on "yes" sets this to 1. hideQuitDialog checks it after the slide-out to decide
     * whether to pass a new LobbyScreen on. It is an instance field, so each new GameScreen starts
     * at 0.
     */
    int quitChoice = 0;

     /**
      * This field and the layout values down to hudHeight are assigned only in initConstants.
      * show() places sprites with them in the same units as the 720 by 1280 viewport.
      */
     public static  float hudScale;
     public static  float hudOffsetX;
     public static  float diceX;
     public static  float diceY;



     public static float rightColumnX ;
     public static float bottomRowY ;
     public static float centerX, centerY;
    public static float sideWidth ;
     public static float boardWidth;
    public static float panelY ;

     public static float panelHeight ;
     public static float bannerWidth ;

     public static float cornerX ;

    public static float diceWidth ;
    public static  float diceHeight;

    public static  float pawnInset ;





     /**
      * Seat numbers in this class: red is 1, green 2, yellow 3 and blue 4. These are the third
      * arguments the Pawns get in show(), and selectPath and rollDice use the same mapping.
      */
     public static Pawn  redPiece,yellowPiece,greenPiece,bluePiece ;


     /**
      * One shared generator. rollDice draws each face with nextInt(6) + 1, which gives 1 to 6, and
      * uses nextInt(5) + 1 for the capped re-draw.
      */
     public static Random random = new Random();
    /**
     * Filled in show() by TrackPoints.buildTrackPoints with the seat number, and only for seats
     * the mode uses. Unlike greenPiece and bluePiece they are not cleared first, so a path from an
     * earlier show() can stay in place.
     */
    public static  ArrayList<o.Point2D> redPath;
    public static  ArrayList<o.Point2D> greenPath;
    public static  ArrayList<o.Point2D> yellowPath;
    public static  ArrayList<o.Point2D> bluePath;


     public static PieceSprite focusTile;
    public static t.Image diceSprite;
    /**
     * show() builds only one of the two, so the other is either null or left over from an earlier
     * show().
     */
    public static t.Image musicOnSprite;
    public static t.Image musicOffSprite;

    // Player Mode Variable
    public static  int boardVariant;
     /**
      * show() handles values 1 to 6. In rollDice, mode 1 sends seat 3, mode 5 sends seats 2 and 3,
      * and mode 6 sends seats 2 to 4 to the Companion move classes. Every other seat goes to the
      * Player move class with its number.
      */
     public static  int playerMode;
     /**
      * The seat whose turn it is, 1 to 4. pickMoveTarget returns null for any other value.
      */
     public static  int currentPlayer;
    /**
     * While this is true, render skips stage.O(). It is set by pause and by the end of the quit
     * dialog's slide-in. It is cleared by resume, by any named hit inside the quit dialog, and on
     * the "yes" path of hideQuitDialog.
     */
    public static  boolean inputLocked ;

    public static  int trackLength ;
    public static  int maxPlayers;
    public static  float pawnWidth ;
     public static  float pawnHeight;

    public static t.Image yellowMarker;
    public static  float boardOffsetY;
    public static  float spriteSize ;
    public static float hudHeight ;



    /**
     * Only stores the two modes. Everything that depends on them is built in show().
     */
    GameScreen(int boardVariantValue, int playerModeValue) {
        boardVariant = boardVariantValue;
        playerMode   = playerModeValue;

    }

    /**
     * The four hands are created in show(). Calling this earlier throws NullPointerException.
     */
    public static  void hideHands() {

            topLeftHand.j0(false);
            bottomLeftHand.j0(false);
            bottomRightHand.j0(false);
            topRightHand.j0(false);
    }


    /**
     * For the current seat it asks MoveFinder about each opponent pawn in seat order and returns
     * the first non-null result. The last call's result is returned as it is, so null comes back
     * when nothing matches. Every pair of numbers adds up to 52: the next seat gets (39, 13), the
     * one after gets (26, 26), and the one after that gets (13, 39). For example, seat 3 checks
     * blue, then red, then green.
     */
    public static PieceSprite pickMoveTarget(PieceSprite token) {
        // Mode 1 checks a single opponent with (26, 26): red when seat 3 moves, and yellow for any
        // other seat.
        if (playerMode == 1) {
            if (currentPlayer == 3) {
                return MoveFinder.findMatchingTop(token, 26, 26, redPiece);
            }
            return MoveFinder.findMatchingTop(token, 26, 26, yellowPiece);
        }

        if (currentPlayer == 1) {
            PieceSprite match = MoveFinder.findMatchingTop(token, 39, 13, greenPiece);
            if (match != null) return match;
            match = MoveFinder.findMatchingTop(token, 26, 26, yellowPiece);
            if (match != null) return match;
            return MoveFinder.findMatchingTop(token, 13, 39, bluePiece);
        }
        if (currentPlayer == 2) {
            PieceSprite match = MoveFinder.findMatchingTop(token, 39, 13, yellowPiece);
            if (match != null) return match;
            match = MoveFinder.findMatchingTop(token, 26, 26, bluePiece);
            if (match != null) return match;
            return MoveFinder.findMatchingTop(token, 13, 39, redPiece);
        }
        if (currentPlayer == 3) {
            PieceSprite match = MoveFinder.findMatchingTop(token, 39, 13, bluePiece);
            if (match != null) return match;
            match = MoveFinder.findMatchingTop(token, 26, 26, redPiece);
            if (match != null) return match;
            return MoveFinder.findMatchingTop(token, 13, 39, greenPiece);
        }
        if (currentPlayer == 4) {
            PieceSprite match = MoveFinder.findMatchingTop(token, 39, 13, redPiece);
            if (match != null) return match;
            match = MoveFinder.findMatchingTop(token, 26, 26, greenPiece);
            if (match != null) return match;
            return MoveFinder.findMatchingTop(token, 13, 39, yellowPiece);
        }

        // Reached only when currentPlayer is outside 1 to 4.
        return null;
    }

    /**
     * Called by the dice's touch listener. It reads diceSprite's I() and K() and schedules its
     * action on diceSprite, so show() must have built the dice first.
     */
    public static void rollDice() {

        // Sounds play only while LudoScreen.soundMuted is false. The music button sets it to true when
        // "music_on" is tapped.
        if(!LudoScreen.soundMuted)
        {
            LudoScreen.rollingSound.o(LudoScreen.rollingSound.p0(),0.6f);
        }

        if (diceSprite != null) {
            diceSprite.j0(false);
        }

        // Start roll animation if first time or not already running
        if (diceAnimation ==null) {
            // The four frames r1 to r4 are new textures on every roll, and the delayed step below
            // disposes them. A second tap during the 0.4 seconds finds diceAnimation non-null and
            // builds no second animator.
            m.Sprite[] frames = new m.Sprite[] {
                    new m.Sprite(new l.Texture(g.i_2.e.a("dice/r1.png"))),
                    new m.Sprite(new l.Texture(g.i_2.e.a("dice/r2.png"))),
                    new m.Sprite(new l.Texture(g.i_2.e.a("dice/r3.png"))),
                    new m.Sprite(new l.Texture(g.i_2.e.a("dice/r4.png")))

            };

            // Placed 25 units below the I() and K() values of diceSprite and sized 165.6 square,
            // so it is larger than the 95 by 96 dice it covers.
            diceAnimation = new FrameAnimator(
                    frames,
                    0.1f,                                 // frame time
                    m.Animation.PlayMode.LOOP,                       // loop animation
                    diceSprite.I()-25, diceSprite.K()-25,    // position
                    165.6f, 165.6f                         // size
            );

            boardLayer.n0(diceAnimation);
        }

        // Wait briefly (0.4s),
        // then generate roll and switch to final dice frame.
        diceSprite.j(
                s.a_2.o(
                        s.a_2.c(0.4f),
                        s.a_2.j(new Runnable() {
                            // Runs when the 0.4 second wait ends. By then the call after this
                            // action has already passed the disabled value to diceSprite.
                            @Override
                            public void run() {
                                // Generate the final roll value. A seat that has not opened yet
                                // rolls 1 to 6 as well, and waits for a six to bring a pawn out.
                                if((currentPlayer == 1 && !redPiece.hasOpened) || (currentPlayer == 3 && !yellowPiece.hasOpened) || (currentPlayer == 2 && !greenPiece.hasOpened) || (currentPlayer == 4 && !bluePiece.hasOpened))
                                {
                                    PieceMover.stepsLeft = random.nextInt(6) + 1;
                                }
                                else
                                {
                                    PieceMover.stepsLeft = random.nextInt(6) + 1;
                                }

                                // Uses the pawn of the seat whose turn it is, and calls
                                // hasRolledTwoSixes only when the draw is 6. If that returns true,
                                // the value is drawn again from 1 to 5, so that roll cannot be a
                                // six. Example: seat 3 draws 6 and
                                // yellowPiece.hasRolledTwoSixes(6) is true; nextInt(5) returns 4,
                                // so stepsLeft becomes 5.
                                if(((currentPlayer == 1 && PieceMover.stepsLeft == 6) && redPiece.hasRolledTwoSixes(PieceMover.stepsLeft)) || ((currentPlayer == 3 && PieceMover.stepsLeft == 6) && yellowPiece.hasRolledTwoSixes(PieceMover.stepsLeft) ) || ((currentPlayer == 2 && PieceMover.stepsLeft == 6) && greenPiece.hasRolledTwoSixes(PieceMover.stepsLeft))  || ((currentPlayer == 4 && PieceMover.stepsLeft == 6) && bluePiece.hasRolledTwoSixes(PieceMover.stepsLeft)))
                                {
                                    PieceMover.stepsLeft = random.nextInt(5) + 1;
                                }

                                    // The branch order matters, because the mode-specific
                                    // Companion checks come before the plain seat checks. Mode 6
                                    // with seat 4 reaches CompanionThreeMove, while mode 5 with
                                    // seat 4 falls through to PlayerFourMove. Seat 1 always goes
                                    // to PlayerOneMove, whatever the mode.
                                    if (currentPlayer == 1) {


                                        // shownRoll is copied from stepsLeft only after the chosen
                                        // playMove returns. The face shown is therefore whatever
                                        // stepsLeft holds at that point, which may differ from the
                                        // value drawn above.
                                        PlayerOneMove.playMove();

                                    } else if (playerMode == 1 && currentPlayer == 3) {
                                        CompanionMove.playMove();
                                    } else if (playerMode == 5 && currentPlayer == 2) {
                                        CompanionTwoMove.playMove();
                                    } else if (playerMode == 5 && currentPlayer == 3) {

                                        CompanionMove.playMove();
                                    } else if (playerMode == 6 && currentPlayer == 2) {

                                        CompanionTwoMove.playMove();
                                    } else if (playerMode == 6 && currentPlayer == 3) {

                                        CompanionMove.playMove();
                                    } else if (playerMode == 6 && currentPlayer == 4) {

                                        CompanionThreeMove.playMove();
                                    } else if (currentPlayer == 3) {

                                        PlayerThreeMove.playMove();
                                    } else if (currentPlayer == 2) {


                                        PlayerTwoMove.playMove();
                                    } else if (currentPlayer == 4) {


                                        PlayerFourMove.playMove();

                                    }



                                // Remember the value shown on the dice
                               PieceMover.shownRoll = PieceMover.stepsLeft;

                                // Stop the dice roll animation and switch to the final dice face

                                if (diceAnimation != null) {
                                    // The next roll loads its frames again, so these are released.
                                    for (m.Sprite frame : diceAnimation.animation.getKeyFrames()) frame.getTexture().dispose();
                                    diceAnimation.S();
                                    // Clearing this field is what lets the next rollDice build a
                                    // new animator.
                                    diceAnimation = null;
                                }

                                if (diceSprite == null) {
                                    diceSprite = SpriteFactory.createSprite(
                                            "dice/" + PieceMover.shownRoll + ".png",
                                            diceSprite.I(), diceSprite.K(),
                                            36f, 39.68f,
                                            1, 1,
                                            true,
                                            r.i_2.enabled,
                                            boardLayer
                                    );
                                } else {
                                    // Reuse the existing sprite with the new face, releasing the old one
                                    diceSprite.getDrawable().getRegion().getTexture().dispose();
                                    // The file name comes from shownRoll, so a roll of 4 loads
                                    // dice/4.png. The previous face texture was disposed just
                                    // above, before this one is set.
                                    l.Texture tex = SpriteFactory.loadTexture("dice/" + PieceMover.shownRoll + ".png");
                                    diceSprite.setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(tex)));
                                }

                                if (diceSprite != null) {
                                    diceSprite.j0(true);
                                }
                            }
                        })
                )
        );
        // Runs at once on the tap, 0.4 seconds before the delayed step above.
        diceSprite.i0(r.i_2.disabled);
    }



    /**
     * Non-null from the moment a roll starts until the delayed step in rollDice ends.
     */
    static FrameAnimator diceAnimation;

    public static t.Image
    yellowShadow,redShadow,greenShadow,blueShadow;
public static t.Image topLeftHand;
public static t.Image bottomLeftHand;
public static t.Image bottomRightHand;
public static t.Image topRightHand;

    /**
     * Set by selectPath to the track of the selected piece's seat. A playerIndex outside 1 to 4
     * leaves the previous path in place.
     */
    static ArrayList<o.Point2D> activePath;


    /**
     * Plays the cut sound under the same soundMuted guard as rollDice, then picks the path by
     * playerIndex. For a seat the mode does not use, the chosen list can be null or left over from
     * an earlier show().
     */
    public static void selectPath(PieceSprite select)
    {
        if(!LudoScreen.soundMuted)
        {
            LudoScreen.cutSound.o(LudoScreen.cutSound.p0(),0.5f);
        }


        if(select.state.playerIndex == 1){
            activePath =	redPath;
        }
        else if(select.state.playerIndex == 2)
        {
            activePath = greenPath;
        }

        else if(select.state.playerIndex == 3)
        {
            activePath = yellowPath;
        }
        else if( select.state.playerIndex == 4)
        {
            activePath = bluePath;
        }


    }



    /**
     * Returns false in every case, so the InputMultiplexer built in show() still hands the key to
     * the stage after this screen. Repeated presses while the dialog exists stop at
     * showQuitDialog's early return.
     */
    @Override
    public boolean keyUp(int keyCode) {
        // back, escape, delete
        if (keyCode == 4 || keyCode == 111 || keyCode == 67) {
            showQuitDialog();
            return false;
        }
        return false;
    }

    @Override
    public void hide() {
        // The next screen is always a new one, and show() makes these again if this one is shown.
        spriteBatch.dispose();
        background.dispose();
    }



/**
 * quitLayer is non-null only from showQuitDialog until the end of the slide-out. Both quit methods
 * use that as their guard.
 */
public static r.Group boardLayer, quitLayer, overlayLayer;
    /**
     * A 3000 by 3000 sprite at (-300, -300) inside pawnLayer, so it spans the whole 720 by 1280
     * area. showQuitDialog passes true to its j0, and the end of the slide-out passes false.
     */
    public static t.Image blackRect;
    public static r.Group pawnLayer;
   /**
    * Only the seats of the current mode get an icon. The others keep whatever an earlier show()
    * left.
    */
   public static    t.Image redPawn, greenPawn, yellowPawn, bluePawn;
    public static t.Image extraSprite;

    /**
     * Opens the quit dialog at most once. quitLayer stays non-null until the slide-out in
     * hideQuitDialog finishes, so repeated back presses return early. blackRect is used here, so
     * show() must have run first.
     */
    public void showQuitDialog() {
        if (quitLayer != null) return;
        quitOpen = true;

        quitLayer = new r.Group();

        // Starts at x 720, the width given to the stage in show(). hideQuitDialog later uses -720 for
        // the other side.
        quitLayer.b0(720f, 0f);

        stage.Q(quitLayer);

        boardLayer.m();
        boardLayer.i0(r.i_2.disabled);
        blackRect.j0(true);

        // The panel is 599.76 by 512 at (60.12, 384). yes and no sit on it at x 93.6 and 381.6,
        // each 244.8 wide, which leaves a gap of 381.6 - (93.6 + 244.8) = 43.2 between them. Only
        // yes and no get the enabled value; all three are named.
        SpriteFactory.createNamedSprite(
                "assert/quitui.png",
                60.119995f, 384f, 599.76f, 512f,
                1f,
                1,
                true,
                r.i_2.disabled,
                quitLayer,
                "quitpanel"
        );

        SpriteFactory.createNamedSprite("assert/yes.png", 93.600006f,435.2f,244.8f,102.911995f, 1f, 1, true, r.i_2.enabled,quitLayer, "yes");

        SpriteFactory.createNamedSprite("assert/no.png", 381.6f,435.2f,244.80f,102.911995f, 1f, 1, true, r.i_2.enabled,quitLayer, "no");



        // The touch listener is added only after the 0.9 second pow2Out action ends, so taps
        // during the slide-in reach no quit handler. The same end step sets inputLocked, which
        // stops render calling stage.O() until a named hit clears it.
        quitLayer.j(
                s.a_2.o(
                        s.a_2.i(0f, 0f, 0.9f, Interpolation.pow2Out),
                        s.a_2.j(new Runnable() {
                            @Override public void run() {

                                inputLocked = true;

                                quitLayer.k(new r.InputListener() {
                                    @Override
                                    public boolean touchDown(r.InputEvent event, float x, float y, int pointer, int button) {
                                        // Only pointer 0 is handled. Sprites created without a name
                                        // give a null y() and are ignored, so taps on the panel
                                        // background do nothing.
                                        if (pointer != 0) return false;
                                        r.Actor hit = quitLayer.M(x, y, true);
                                        if (hit == null) return false;
                                        if(hit.y()==null)
                                        {
                                            return false;
                                        }
                                        // This is cleared before the pulse, so a named hit other
                                        // than yes, no or close still unlocks input while the
                                        // dialog stays open.
                                        inputLocked = false;
                                        // The 0.95 step and the step back to 1 take 0.1 seconds
                                        // each, so the choice is acted on about 0.2 seconds after
                                        // the tap.
                                        hit.j(
                                                s.a_2.p(
                                                        s.a_2.l(0.95f, 0.95f, 0.1f),
                                                        s.a_2.l(1f, 1f, 0.1f),
                                                        s.a_2.j(new Runnable() {
                                                            @Override public void run() {
                                                                if ("yes".equals(hit.y())) {
                                                                    quitChoice = 1;
                                                                    hideQuitDialog();
                                                                } else if ("no".equals(hit.y()) || "close".equals(hit.y())) {
                                                                    hideQuitDialog();
                                                                }
                                                            }
                                                        })
                                                )
                                        );
                                        return false;
                                    }
                                });
                            }
                        })
                )
        );
    }

    public void hideQuitDialog() {
        if (quitLayer == null) return;
        // A request is dropped while quitLayer still has any action. That covers both the slide-in
        // and a slide-out already under way, so two slides never stack.
        if (quitLayer.getActions().size != 0) return;

        // Slides to x -720 over 0.6 seconds with pow2In. Clearing the group, restoring the board
        // and ending a quit all wait for the end step.
        quitLayer.j(
                s.a_2.o(
                        s.a_2.i(-720f, 0f, 0.6f, Interpolation.pow2In),
                        s.a_2.j(new Runnable() {
                            @Override public void run() {
                                if(quitLayer != null) {
                                    quitLayer.l();
                                    quitLayer.S();
                                    quitLayer = null;

                                    // After a yes, a new LobbyScreen goes to
                                    // LudoScreen.instance.d, and the lines after this if still run
                                    // on this screen's static fields.
                                    if (quitChoice == 1) {
                                       LudoScreen.instance.d(new LobbyScreen());
                                        inputLocked = false;
                                        boardLayer.i0(r.i_2.enabled);
                                    }

                                    boardLayer.i0(r.i_2.enabled);
                                    blackRect.j0(false);
                                    if (LudoScreen.host != null)
                                        LudoScreen.host.hideBanner();
                                }
                                // Reset even when quitLayer was already null at the end step.
                                quitOpen = false;

                            }
                        })
                )
        );
    }
    /**
     * Must run before any sprite is built in show(). The shadows, hands, dice and HUD icons all read
     * these fields, and they would all be 0 without it. Derived values: pawnWidth = 28 * 0.96 =
     * 26.88, diceY = 190.72 - 25.6 + 2 = 167.12, bottomRowY = 1057.28 - 25.6 - 11 = 1020.68,
     * diceHeight = 96.
     */
    public void initConstants() {
        // Subtracted from most y values in show(). For example, the board goes at 320 - 25.6 =
        // 294.4.
        boardOffsetY   = 25.599998f;
        hudHeight = 120f;
        spriteSize     = 120f;
        pawnHeight = 90f;
        pawnWidth =      28*0.96f;

        // show() places the left hands at diceX + 110 = 210.8, and the right hands at rightColumnX
        // - 130 = 404.4.
        diceX = 100.8f;
        diceY =        190.72f - boardOffsetY + 2f;
        rightColumnX =   534.4f;
        bottomRowY = 1057.28f - boardOffsetY - 11f;




        diceWidth =  95;
        diceHeight = 95 +1;


        centerX =     295.92f;
        centerY =     364.8f;
        sideWidth =    61.2f;
        boardWidth =  702.72003f;
        panelY =      388.08f;
        panelHeight = 921.60004f;

        bannerWidth = 617.76f;

        cornerX = 601.6f;
         // Every game starts with player 1, red, because initConstants runs on each show().
         currentPlayer = 1;
         maxPlayers = 4;

        trackLength = 57;

        pawnInset = 43.2f;

        hudScale = 47;

        hudOffsetX = 47;

    }

    @Override
    public void show() {
        // Each call makes a new stage and new groups, replacing the static references that other
        // code reads.
        stage = new r.Stage(new x.StretchViewport(720,1280));
boardLayer =new r.Group();

        pawnLayer =new r.Group();
        overlayLayer = new r.Group();

        initConstants();

// show() calls showBanner(false, true); resume and the end of the quit slide-out call hideBanner.
if(LudoScreen.host!=null)
{
    LudoScreen.host.showBanner(false, true);
}
        // Spritebatch & background
        spriteBatch = new m.SpriteBatch();
        background = new l.Texture(g.i_2.e.a("object/bg.jpg"));

        // The board is 704.952 square at (10.8, 294.4). It goes straight to the stage rather than
        // into boardLayer, and boardVariant is passed to d0 on the result.
        SpriteFactory.createStageSprite(
                "object/board.png",
                10.8f,
                320f - boardOffsetY,
                704.95197f,
                704.95197f,
                1f,
                0,
                true,
                r.i_2.disabled,
                stage
        ).d0(boardVariant);

        // Red is created with true in the slot where the other three shadows get false. All four
        // are 273.6 square and shifted down by boardOffsetY.
        redShadow = SpriteFactory.createSprite(
                "object/rshadow.png",
              18f,
                326.4f-boardOffsetY,
                    273.6f,
                273.6f,
                1f,
                1f,
                true,
                r.i_2.disabled,
                boardLayer
        );
        greenShadow = SpriteFactory.createSprite(
                "object/greenshadow.png",
                 72f,
                832f-boardOffsetY,
                  273.6f,
                273.6f,
                1f,
                1f,
                false,
                r.i_2.disabled,
                boardLayer
        );
        yellowShadow = SpriteFactory.createSprite(
                "object/yshadow.png",
                453.6f,
                780.80005f-boardOffsetY,
                273.6f,
                273.6f,
                1f,
                1f,
                false,
                r.i_2.disabled,
                boardLayer
        );
        blueShadow = SpriteFactory.createSprite(
                "object/blueshadow.png",
                460.8f,
                409.59998f-boardOffsetY,
                273.6f,
                273.6f,
                1f,
                1f,
                false,
                r.i_2.disabled,
                boardLayer
        );
       // All four shadows get the same action, built from two 1-second steps.
       yellowShadow.j(s.a_2.g(s.a_2.o(s.a_2.f(1f), s.a_2.e(1f))));
        redShadow.j(s.a_2.g(s.a_2.o(s.a_2.f(1f), s.a_2.e(1f))));
        greenShadow.j(s.a_2.g(s.a_2.o(s.a_2.f(1f), s.a_2.e(1f))));
        blueShadow.j(s.a_2.g(s.a_2.o(s.a_2.f(1f), s.a_2.e(1f))));


        // Each hand's action pairs its start point with a point 30 units further right, taking 0.3
        // seconds each. For example, the top-left hand uses (210.8, 177.12) and (240.8, 177.12).
        topLeftHand = SpriteFactory.createOrientedSprite(boardLayer, "object/hand.png", diceX+110 , diceY+10 , 73, 84, 1,
                1, true, r.i_2.disabled, boardVariant);
        topLeftHand.j(s.a_2.g(s.a_2.o(s.a_2.h(diceX+110, diceY+10, 0.3f), s.a_2.h(diceX+140, diceY+10, 0.3f))));
         bottomLeftHand = SpriteFactory.createOrientedSprite(boardLayer, "object/hand.png", diceX+110 , bottomRowY+10, 73, 84, 1,
                1, false, r.i_2.disabled, boardVariant);
        bottomLeftHand.j(s.a_2.g(s.a_2.o(s.a_2.h(diceX+110, bottomRowY+10, 0.3f), s.a_2.h(diceX+140, bottomRowY+10, 0.3f))));
         // bottomRightHand is created at bottomRowY and topRightHand at diceY, but the actions of
         // both use that y plus 10 in both points.
         bottomRightHand = SpriteFactory.createOrientedSprite(boardLayer, "object/hand.png", rightColumnX-130 , bottomRowY, 73, 84, 1,
                1, false, r.i_2.disabled, boardVariant);
        bottomRightHand.j(s.a_2.g(s.a_2.o(s.a_2.h(rightColumnX-130, bottomRowY+10, 0.3f), s.a_2.h(rightColumnX-100, bottomRowY+10, 0.3f))));
         topRightHand = SpriteFactory.createOrientedSprite(boardLayer, "object/hand.png", rightColumnX-130 , diceY, 73, 84, 1,
                1, false, r.i_2.disabled, boardVariant);
        topRightHand.j(s.a_2.g(s.a_2.o(s.a_2.h(rightColumnX-130, diceY+10, 0.3f), s.a_2.h(rightColumnX-100, diceY+10, 0.3f))));







        yellowMarker = SpriteFactory.createSprite(
                "object/yellow.png",
                 0f,
                -1000f,
                0f,
                0f,
                0.01f,
                0.01f,
                true,
                r.i_2.disabled,
                boardLayer
        );
        // Only one of the two music sprites is created, chosen by soundMuted. The matching if
        // below uses the same condition, so it only touches the sprite built here and never the
        // one left null.
        if(!LudoScreen.soundMuted) {
            // Both variants use the same spot: x 309.6, y 2012 - 885.6 = 1126.4, 100.8 square.
            // That is why the toggle in boardLayer's listener can swap the drawable in place.
            musicOnSprite= SpriteFactory.createNamedSprite("assert/music_on.png", 309.6f, 2012f-885.6f, 100.8f, 100.8f, 0f, 0, true, r.i_2.enabled, boardLayer, "music_on");
        }
        else
        {
            musicOffSprite= SpriteFactory.createNamedSprite("assert/music_off.png", 309.6f, 2012f-885.6f, 100.8f, 100.8f, 0f, 0, true, r.i_2.enabled, boardLayer, "music_off");

        }

        if(!LudoScreen.soundMuted)
          musicOnSprite.j(s.a_2.n (s.a_2.m(1f, 1f, 1f, Interpolation.pow2Out) ));
            else
           musicOffSprite.j(s.a_2.n (s.a_2.m(1f, 1f, 1f, Interpolation.pow2Out) ));


        /*player icons*/

        if(playerMode == 2) {
         // Mode 2 puts red at (86.4, 163.84 - 25.6 + 20 = 158.24) and yellow at (518.4, 1030.4 -
         // 25.6 + 7 = 1011.8), each hudHeight by spriteSize, both 120. The labels for top and
         // bottom seats are 115.2 by 20.992.
         redPawn = SpriteFactory.createSprite(
                 "object/red.png",
                 86.4f,
                 163.84001f - boardOffsetY+20,
                         hudHeight,
                         spriteSize,
                 1f,
                 1,
                 true,
                 r.i_2.disabled,
                 boardLayer
         );



         yellowPawn = SpriteFactory.createSprite(
                 "object/yellow.png",
                518.4f,
                  1030.4f - boardOffsetY+7,
                  hudHeight,
                 spriteSize,
                 1f,
                 1,
                 true,
                 r.i_2.disabled,
                 boardLayer
         );



         SpriteFactory.createSprite(
                 "object/player1.png",
                  86.4f,
                   330.24f-boardOffsetY,
                 115.2f,
                20.992f,
                 1f,
                1,
                 true,
                 r.i_2.disabled,
                 boardLayer
         );
         SpriteFactory.createSprite(
                 "object/player22.png",
                518.4f,
                  992f-boardOffsetY,
                115.2f,
                20.992f,
                 1f,
                 1,
                 true,
                 r.i_2.disabled,
                 boardLayer
         );

     }
     // Modes 2, 3 and 4 build icons whatever boardVariant is. Modes 1, 5 and 6 below build them
     // only for boardVariant 0.
     if(playerMode == 3) {
            redPawn = SpriteFactory.createSprite(
                    "object/red.png",
                    86.4f,
                    163.84001f - boardOffsetY+20,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            greenPawn = SpriteFactory.createSprite(
                    "object/green.png",
                    86.4f,
                    1030.4f - boardOffsetY+7,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );

            yellowPawn = SpriteFactory.createSprite(
                    "object/yellow.png",
                    518.4f,
                    1030.4f - boardOffsetY+7,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );


            SpriteFactory.createSprite(
                    "object/player1.png",
                    86.4f,
                    330.24f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            // Side labels swap the sizes to 20.88 by 120.96. Left seats use x 21.6 and right seats
            // use x 684.
            SpriteFactory.createSprite(
                    "object/player2.png",
                    21.6f,
                    832f-boardOffsetY,
                    20.88f,
                    120.96f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/player3.png",
                    518.4f,
                    992f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
        }

        if(playerMode == 4) {
            redPawn = SpriteFactory.createSprite(
                    "object/red.png",
                    86.4f,
                    163.84001f - boardOffsetY+20,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            greenPawn = SpriteFactory.createSprite(
                    "object/green.png",
                    86.4f,
                    1030.4f - boardOffsetY+7,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );

            yellowPawn = SpriteFactory.createSprite(
                    "object/yellow.png",
                    518.4f,
                    1030.4f - boardOffsetY+7,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            bluePawn = SpriteFactory.createSprite(
                    "object/blue.png",
                    518.4f,
                    163.84001f - boardOffsetY+20,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );


            SpriteFactory.createSprite(
                    "object/player1.png",
                    86.4f,
                    330.24f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/player2.png",
                    21.6f,
                    832f-boardOffsetY,
                    20.88f,
                    120.96f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/player3.png",
                    518.4f,
                    992f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/player4.png",
                   684f,
                    396.8f-boardOffsetY,
                    20.88f,
                    120.96f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
        }
        // Modes 5 and 6 use x 10.8 and 460.8 and drop the extra +20 and +7, so red sits at y
        // 163.84 - 25.6 = 138.24 instead of 158.24.
        if(boardVariant==0 && playerMode == 5) {
           redPawn = SpriteFactory.createSprite(
                    "object/red.png",
                   10.8f,
                    163.84001f - boardOffsetY,
                   hudHeight,
                   spriteSize,
                         1f,
                       1,
                        true,
                    r.i_2.disabled,
                    boardLayer
           );
           greenPawn = SpriteFactory.createSprite(
                   "object/green.png",
               10.8f,
                   1030.4f - boardOffsetY,
                   hudHeight,
                   spriteSize,
                   1f,
                   1,
                   true,
                   r.i_2.disabled,
                   boardLayer
           );
           yellowPawn = SpriteFactory.createSprite(
                    "object/yellow.png",
                    460.8f,
                   1030.4f - boardOffsetY,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                   true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/player1.png",
                    86.4f,
                    330.24f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );

            SpriteFactory.createSprite(
                    "object/comp1.png",
                   21.6f,
                    832f-boardOffsetY,
                            20.88f,
                            120.96f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/comp2.png",
                    518.4f,
                    992f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
        }
        if(boardVariant==0 && playerMode == 1) {
            redPawn = SpriteFactory.createSprite(
                    "object/red.png",
                   86.4f,
                    163.84001f - boardOffsetY+20,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );


            yellowPawn = SpriteFactory.createSprite(
                    "object/yellow.png",
                    518.4f,
                    1030.4f - boardOffsetY+7,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );



            SpriteFactory.createSprite(
                    "object/player1.png",
                    86.4f,
                    330.24f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );

            SpriteFactory.createSprite(
                    "object/android1.png",
                    518.4f,
                    992f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
        }
        if(boardVariant==0 && playerMode == 6) {
            redPawn = SpriteFactory.createSprite(
                    "object/red.png",
                    10.8f,
                    163.84001f - boardOffsetY,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            greenPawn = SpriteFactory.createSprite(
                    "object/green.png",
                    10.8f,
                    1030.4f - boardOffsetY,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            yellowPawn = SpriteFactory.createSprite(
                    "object/yellow.png",
                    460.8f,
                    1030.4f - boardOffsetY,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            bluePawn = SpriteFactory.createSprite(
                    "object/blue.png",
                    460.8f,
                    163.84001f - boardOffsetY,
                    hudHeight,
                    spriteSize,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );

            // Player names
            SpriteFactory.createSprite(
                    "object/player1.png",
                    86.4f,
                    330.24f-boardOffsetY,
                    115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );

            SpriteFactory.createSprite(
                    "object/comp1.png",
                    21.6f,
                    832f-boardOffsetY,
                    20.88f,
                    120.96f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/comp2.png",
                    518.4f,
                    992f-boardOffsetY,
                   115.2f,
                    20.992f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );
            SpriteFactory.createSprite(
                    "object/comp3.png",
                    684f,
                    396.8f-boardOffsetY,
                    20.88f,
                    120.96f,
                    1f,
                    1,
                    true,
                    r.i_2.disabled,
                    boardLayer
            );

        }

        if((boardVariant==0 && (playerMode == 1 || playerMode == 5 || playerMode == 6))) {




           // Either branch builds the same dice at (diceX, diceY), 95 by 96, with the enabled
           // value and a listener that calls rollDice.
           diceSprite = SpriteFactory.createSprite(
                    "dice/1.png",

                   diceX,diceY, diceWidth,diceHeight,

                   1f, 1,
                   true,
                   r.i_2.enabled,
                   boardLayer


            );

            diceSprite.j0(true);
            // Calls rollDice on each touch. The listener itself checks neither inputLocked nor
            // diceAnimation.
            diceSprite.k(new r.InputListener() {
                @Override public boolean touchDown(r.InputEvent event, float x, float y, int pointer, int button) {

                    rollDice();
                    return false;
                }
            });
        }
        else
        {

            diceSprite = SpriteFactory.createSprite(
                    "dice/1.png",

                    diceX,diceY,diceWidth,diceHeight,

                    1f, 1,
                    true,
                    r.i_2.enabled,
                    boardLayer

            );
            diceSprite.j0(true);
            diceSprite.k(new r.InputListener() {
                @Override public boolean touchDown(r.InputEvent event, float x, float y, int pointer, int button) {

                    rollDice();
                    return false;
                }
            });
        }




        // pawns and their tracks. Green and blue stay null in the modes without them, not a
        // finished game's pawns that pickMoveTarget would take for opponents.
        greenPiece = null;
        bluePiece = null;
        // The seats marked isReady here are exactly the seats rollDice sends to Companion move
        // classes in the same mode: yellow in mode 1, green and yellow in mode 5, and green,
        // yellow and blue in mode 6. Red is never marked.
        if (playerMode == 1) {
            redPath =     TrackPoints.buildTrackPoints(1);


            yellowPath =   TrackPoints.buildTrackPoints(3);

            redPiece = new Pawn("pawn_red", boardLayer, 1);



            yellowPiece = new Pawn("pawn_yellow", boardLayer, 3);
            yellowPiece.isReady = true;
        }
        else if (playerMode == 5)
        {
           redPath =     TrackPoints.buildTrackPoints(1);
           greenPath =     TrackPoints.buildTrackPoints(2);

           yellowPath =   TrackPoints.buildTrackPoints(3);

            redPiece = new Pawn("pawn_red", boardLayer, 1);
            greenPiece = new Pawn("pawn_green", boardLayer, 2);
            greenPiece.isReady = true;
            yellowPiece = new Pawn("pawn_yellow", boardLayer, 3);
            yellowPiece.isReady = true;


        }
        else if (playerMode == 6)
        {
            redPath =     TrackPoints.buildTrackPoints(1);
            greenPath =     TrackPoints.buildTrackPoints(2);

            yellowPath =   TrackPoints.buildTrackPoints(3);
            bluePath =   TrackPoints.buildTrackPoints(4);

            redPiece = new Pawn("pawn_red", boardLayer, 1);
            greenPiece = new Pawn("pawn_green", boardLayer, 2);
            greenPiece.isReady = true;
            yellowPiece = new Pawn("pawn_yellow", boardLayer, 3);
            yellowPiece.isReady = true;
            bluePiece = new Pawn("pawn_blue", boardLayer, 4);
            bluePiece.isReady = true;
        }

        else if (playerMode == 2) {
            // Modes 2 to 4 mark no pawn isReady. Modes 3 and 4 build pawns only for boardVariant
            // 0; otherwise redPiece and yellowPiece keep what an earlier show() left.
            redPath =     TrackPoints.buildTrackPoints(1);
            yellowPath =   TrackPoints.buildTrackPoints(3);
           redPiece = new Pawn("pawn_red", boardLayer, 1);
           yellowPiece = new Pawn("pawn_yellow", boardLayer, 3);

        } else if (playerMode == 3 && boardVariant == 0) {
            redPath =     TrackPoints.buildTrackPoints(1);
            greenPath =     TrackPoints.buildTrackPoints(2);

            yellowPath =   TrackPoints.buildTrackPoints(3);

           redPiece = new Pawn("pawn_red", boardLayer, 1);
            greenPiece = new Pawn("pawn_green", boardLayer, 2);
            yellowPiece = new Pawn("pawn_yellow", boardLayer, 3);

        } else if (playerMode == 4 && boardVariant == 0) {
            redPath =     TrackPoints.buildTrackPoints(1);
            greenPath =     TrackPoints.buildTrackPoints(2);

            yellowPath =   TrackPoints.buildTrackPoints(3);
            bluePath =   TrackPoints.buildTrackPoints(4);

            redPiece = new Pawn("pawn_red", boardLayer, 1);
            greenPiece = new Pawn("pawn_green", boardLayer, 2);
            yellowPiece = new Pawn("pawn_yellow", boardLayer, 3);
            bluePiece = new Pawn("pawn_blue", boardLayer, 4);
        }
       blackRect = SpriteFactory.createNamedSprite(
                "object/blackrect.png", -300, -300, 3000, 3000,
                1f, 1, false, r.i_2.disabled, pawnLayer, "blackrect"
        );

        // Handles the music toggle on boardLayer. The new soundMuted value applies only after the
        // 0.2 second pulse, so a roll started inside that window still reads the old value.
        boardLayer.k(new r.InputListener() {
            @Override public boolean touchDown(r.InputEvent event, float x, float y, int pointer, int button) {
                // Only pointer 0 is handled, and sprites without a name give a null y() and are
                // skipped. Unnamed board art therefore never animates on touch.
                if (pointer != 0) return false;


                r.Actor hit = boardLayer.M(x, y, true);


                if (hit == null) {

                    return false;
                }    if(hit.y()==null)
                {
                   return false;
                }


                hit.j(
                        s.a_2.p(
                                s.a_2.l(0.95f, 0.95f, 0.1f),
                                s.a_2.l(1f, 1f, 0.1f),
                                s.a_2.j(new Runnable() {
                                    @Override public void run() {



                                        if ("music_on".equals(hit.y())) {
                                            // Each branch passes Y the string the other branch
                                            // tests for, and sets soundMuted to match the picture
                                            // it loads. Every tap loads a fresh texture through
                                            // SpriteFactory.loadTexture.
                                            hit.Y("music_off");
                                            ((t.Image) hit).setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("assert/music_off.png"))));
                                            LudoScreen.soundMuted = true;
                                        } else if ("music_off".equals(hit.y())) {
                                            hit.Y("music_on");
                                            ((t.Image) hit).setDrawable(new u.TextureRegionDrawable(new m.TextureRegion(SpriteFactory.loadTexture("assert/music_on.png"))));
                                            LudoScreen.soundMuted = false;
                                        }
                                        else if ("setting".equals(hit.y())) {

                                        }

                                    }
                                }


                                )
                        )
                );
                return  false;
            }
        });


        // Input setup


        g.i_2.d.c(new InputMultiplexer( this, stage));
        g.i_2.d.a(true);


        // The layers are passed to the stage in the order boardLayer, overlayLayer, pawnLayer.
        // showQuitDialog passes quitLayer later, after all three.
        stage.Q(boardLayer);
        stage.Q(overlayLayer);
        stage.Q(pawnLayer);

    }

    @Override
    public void resume() {
        // Clears the lock even when the quit dialog set it, so render calls stage.O() again with
        // the dialog still open.
        inputLocked = false;
        if(LudoScreen.host!=null) {
            LudoScreen.host.hideBanner();
        }
    }

    @Override
    public void resize(int width, int height) {
        stage.e0().n(width , height );


        // 360 and 640 are exactly half of the 720x1280 size given to the stage in show().
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;

        // update() applies the new position to the camera's matrices. Without it the stage would
        // keep drawing from the previous view.
        stage.getCamera().update();


    }


@Override
public void pause() {
    // After this, the render loop skips stage.O() until resume, or a quit button, clears inputLocked.
    inputLocked = true;
}
    @Override
    public void render(float delta) {
        // Clear the screen
        g.i_2.g.d(0f, 0f, 0f, 1f);
        g.i_2.g.X(16384); // GL_COLOR_BUFFER_BIT


        spriteBatch.C();
        // Stretched from (0, 0) to the getWidth and getHeight values of g.i_2.b. It is drawn
        // through its own spriteBatch before the stage, so it does not use the stage's 720 by 1280
        // viewport.
        spriteBatch.l(background, 0f, 0f, g.i_2.b.getWidth(), g.i_2.b.getHeight());

        spriteBatch.i();


            // Only stage.O() depends on the lock; stage.V() below runs on every frame.
            if(!inputLocked) { stage.O(); }



            stage.V();





    }

}
