// Stand-in for the 2D engine's static holder of the running app's services, under its longer names;
// the backend fills it with the same objects as g.i_2.
package g;

public final class GameEngine {
    public static Application screens;
    public static Files assets;
    public static Input input;
    public static Graphics graphics;
    public static GL gl;
    public static Net links;
}
