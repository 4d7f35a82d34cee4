// Stand-in for the 2D engine's game: an application listener that holds the current screen.
package g;

public abstract class Game {
    Screen screen;

    public abstract void create();

    public void pause() {
        if (screen != null) screen.pause();
    }

    /** Renders the current screen with the frame's delta. */
    public void render() {
        if (screen != null) screen.render(Gdx.graphics.getDeltaTime());
    }

    public void resume() {
        if (screen != null) screen.resume();
    }

    /** Hides the old screen, shows the new one and resizes it to the window. */
    public void setScreen(Screen next) {
        if (screen != null) screen.hide();
        screen = next;
        if (screen != null) {
            screen.show();
            screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        }
    }

    public void dispose() {
        if (screen != null) screen.hide();
    }

    // The game's code also calls these under the engine's short names.
    public void d(Screen next) { setScreen(next); }
}
