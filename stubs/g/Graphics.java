// Stand-in for the 2D engine's graphics service: the window's size and the frame's delta.
package g;

public class Graphics {
    final int width;
    final int height;
    public float deltaTime;

    public Graphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float getDeltaTime() {
        return deltaTime;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // The game's code also calls these under the engine's short names.
    public float a() { return getDeltaTime(); }
}
