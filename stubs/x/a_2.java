// Stand-in for the 2D engine's viewport: the world size stretched over the window.
package x;

import l.i_2;

public class a_2 {
    final float worldWidth;
    final float worldHeight;
    i_2 camera;
    public int screenWidth, screenHeight;

    public a_2(float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
        camera = new i_2(worldWidth, worldHeight);
        screenWidth = g.i_2.b.getWidth();
        screenHeight = g.i_2.b.getHeight();
    }

    /** setCamera */
    public void j(i_2 camera) {
        this.camera = camera;
    }

    public i_2 getCamera() {
        return camera;
    }

    /** update: the window's new size */
    public void n(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public void update(int screenWidth, int screenHeight) { n(screenWidth, screenHeight); }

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
}
