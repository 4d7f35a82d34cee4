// Stand-in for the 2D engine's interpolation curves, under their longer names.
package o;

public final class Interpolation {
    public static final c_2 openCurve = c_2.O;
    public static final c_2 closeCurve = c_2.N;
    public static final c_2 pressCurve = c_2.N;
    public static final c_2 releaseCurve = c_2.O;
    /** Slow at both ends. */
    public static final c_2 pulseCurve = a -> a * a * (3 - 2 * a);
}
