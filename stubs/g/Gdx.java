// Stand-in for the 2D engine's static holder of the running app's services; the backend fills it.
package g;

public final class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Audio audio;
    public static Input input;
    public static Files files;
    public static GL20 gl;
    public static Net net;
}
