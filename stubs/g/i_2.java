// Stand-in for the 2D engine's static holder of the running app's services; the backend fills it.
package g;

public final class i_2 {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL g;
}
