// Stand-in for the 2D engine's interpolation curves: plain functions from 0 to 1.
package o;

public interface c_2 {
    /** Fast, then slow. */
    c_2 O = a -> 1 - (1 - a) * (1 - a);
    /** Slow, then fast. */
    c_2 N = a -> a * a;

    float apply(float a);
}
