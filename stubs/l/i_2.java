// Stand-in for the 2D engine's orthographic camera: its position is the middle of what it shows.
package l;

import o.Vector3;

public class i_2 {
    public final float viewportWidth;
    public final float viewportHeight;
    public final Vector3 a = new Vector3();
    public final Vector3 position = a;
    /** Bottom-left corner of the view, as of the last update. */
    public float left, bottom;

    public i_2(float viewportWidth, float viewportHeight) {
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        a.k(viewportWidth / 2, viewportHeight / 2, 0);
        c();
    }

    /** update */
    public void c() {
        left = a.a - viewportWidth / 2;
        bottom = a.b - viewportHeight / 2;
    }

    public void update() { c(); }
}
