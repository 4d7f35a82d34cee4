// Stand-in for the 2D engine's 3D vector, a camera's position.
package o;

public class Vector3 {
    public float a;
    public float b;
    public float c;

    /** set */
    public Vector3 k(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }
}
