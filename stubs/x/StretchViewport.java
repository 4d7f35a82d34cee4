// Stand-in for the 2D engine's viewport: the world size stretched over the window.
package x;

import l.OrthographicCamera;

public class StretchViewport {
    final float worldWidth;
    final float worldHeight;
    OrthographicCamera camera;
    public int screenWidth, screenHeight;

    public StretchViewport(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        camera = new OrthographicCamera(worldWidth, worldHeight);
        screenWidth = g.Gdx.graphics.getWidth();
        screenHeight = g.Gdx.graphics.getHeight();
    }

    public void setCamera(OrthographicCamera camera) {
        this.camera = camera;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    /** The window's new size. */
    public void update(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /** Window pixels (origin top-left) to world coordinates. */
    public float[] unproject(float screenX, float screenY) {
        return new float[] {camera.left + screenX * worldWidth / screenWidth,
                camera.bottom + (screenHeight - screenY) * worldHeight / screenHeight};
    }

    /** The world-to-window transform (window origin bottom-left), as a batch takes it. */
    public float[] projection() {
        float sx = screenWidth / worldWidth, sy = screenHeight / worldHeight;
        return new float[] {sx, 0, 0, sy, -camera.left * sx, -camera.bottom * sy};
    }

    // The game's code also calls these under the engine's short names.
    public void n(int screenWidth, int screenHeight) { update(screenWidth, screenHeight); }
}
