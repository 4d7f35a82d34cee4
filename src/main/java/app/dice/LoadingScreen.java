package app.dice;

/**
 * LoadingScreen
 * -------------
 * This screen displays a basic loading interface with a simulated progress bar.
 * Afterwards it switches to the LobbyScreen.
 *
 * It displays:
 * - A full-screen background image
 * - The game name logo
 * - A loading bar that animates to 100%
 *
 * The progress bar is updated by a repeating action, and
 * once complete, the game switches to the LobbyScreen.
 */
public class LoadingScreen implements g.Screen {

    // === UI & Rendering ===
    private r.Stage stage;                // Stage for managing UI
    private m.SpriteBatch batch;                // Batch for drawing the background
    private l.Texture background;           // Background image
    l.Texture loadingTop;                   // Texture of the filled part of the loading bar
    t.Image loadingBack;                  // Background of the loading bar
    r.Group root;                         // Main group to hold visual components
    PieceActor progressBar;             // The actor that visually shows the progress

    // === Loading Logic ===
    float progress;                     // Tracks loading progress (0.0 to 1.0)
    long startTime;                     // Tracks when loading started

    /**
     * Sets up the background, logo and loading bar, and schedules the progress animation.
     */
    @Override
    public void show() {
        // Set up UI stage and scaling
        stage = new r.Stage(new x.StretchViewport(720f, 1280f));
        root = new r.Group();
        batch = new m.SpriteBatch();

        // Load full-screen background
        background = new l.Texture(g.i_2.e.a("assert/gamebg.jpg"));

        // Draw the game logo sprite
        SpriteFactory.createSprite("assert/gamename.png", 165, 768, 390f, 290f, 1f, 1f, true, r.i_2.disabled, root);

        // Start timer
        startTime = System.currentTimeMillis();
        stage.Q(root);

        // Create loading bar background
        loadingBack = new t.Image(TextureFactory.loadTexture("assert/loading_back.png"));
        loadingBack.g0(281f, 90f);
        loadingBack.b0(220f, 400f);
        root.n0(loadingBack);

        // Create progress bar top (filled portion)
        loadingTop = new l.Texture(g.i_2.e.a("assert/loading_top.png"));
        loadingTop.setFilter(l.Texture.TextureFilter.Linear, l.Texture.TextureFilter.Linear); // Linear filtering for smooth scaling
        // 280.8 is the full fill width. The tick below multiplies progress by the same number, so
        // progress 1 gives the whole bar.
        progressBar = new PieceActor(root, loadingTop, 220, 400, 280.8f, 90);

        progress = 0;

        // Loop the progress action with a delay of 0.02 seconds, increasing 2% each time
        progressBar.j(s.a_2.g(
                s.a_2.o(
                        s.a_2.c(0.02f), // wait before animating
                        s.a_2.j(new Runnable() {
                            @Override
                            public void run() {
                                // Each tick adds 0.02, so the bar fills after about 50 ticks,
                                // roughly one second with the 0.02 delay. For example, progress
                                // 0.5 gives an offset of 140.4. The test below uses >= because
                                // repeated float addition of 0.02f need not land exactly on 1.
                                progress += 0.02f; // Increment progress
                                progressBar.setOffset(progress * 280.8f); // Animate fill width

                                // When progress is full, switch to LobbyScreen
                                if (progress >= 1f) {
                                    ((g.Game) g.i_2.a.r())
                                            .d(new LobbyScreen());
                                }
                            }
                        })
                )
        ));
    }

    /**
     * Releases the background and its batch; the stage still draws once in the frame that switches.
     */
    @Override
    public void hide() {
        batch.dispose();
        background.dispose();
    }

    /**
     * Not used.
     */
    @Override
    public void pause() {}

    /**
     * Not used.
     */
    @Override
    public void resume() {}

    /**
     * Updates the viewport to the new size and centres the camera.
     */
    @Override
    public void resize(int width, int height) {
        stage.e0().n(width, height);
        // 360 and 640 are half of the 720 by 1280 size given to the stage, which puts the camera
        // at its centre.
        stage.getCamera().position.x = 360;
        stage.getCamera().position.y = 640;
        stage.getCamera().update(); // Apply camera changes
    }

    /**
     * Renders background and scene.
     *
     * @param delta Time elapsed since the last frame
     */
    @Override
    public void render(float delta) {
        // Clear screen before rendering
        g.i_2.g.d(0, 0, 0, 1);
        g.i_2.g.X(16384); // colour buffer bit

        // Draw full-screen background
        batch.C();
        // The background is drawn before the stage so the stage is painted over it. It is sized to
        // the window's width and height, not the stage's 720 by 1280.
        batch.l(background, 0, 0, g.i_2.b.getWidth(), g.i_2.b.getHeight());
        batch.i();

        // Update and draw the stage
        stage.O();
        stage.V();
    }
}
