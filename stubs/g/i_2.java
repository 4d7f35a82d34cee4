// Stand-in for the 2D engine's holder of the running app's services, under its short names; the
// backend fills it with the same objects as Gdx.
package g;

public final class i_2 {
    public static Application a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL20 g;
}
