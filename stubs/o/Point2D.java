// Stand-in for the 2D engine's 2D point.
package o;

public class Point2D {
    public float a;
    public float b;

    public Point2D set(float x, float y) {
        a = x;
        b = y;
        return this;
    }

    public Point2D b(float x, float y) { return set(x, y); }

    public Point2D add(float x, float y) {
        return set(a + x, b + y);
    }
}
