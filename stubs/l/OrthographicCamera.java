// Stand-in for the 2D engine's orthographic camera: its position is the middle of what it shows.
package l;

import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
    public final float viewportWidth;
    public final float viewportHeight;
    public final Vector3 position = new Vector3();
    /** Bottom-left corner of the view, as of the last update. */
    public float left, bottom;

    public OrthographicCamera(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        position.set(viewportWidth / 2, viewportHeight / 2, 0);
        update();
    }

    public void update() {
        left = position.x - viewportWidth / 2;
        bottom = position.y - viewportHeight / 2;
    }
}
