// Stand-in for the 2D engine's GL service: clearing the screen starts a new frame, and the batches
// record here what the frame drew.
package g;

import java.util.ArrayList;
import java.util.List;

public class GL20 {
    public final List<Draw> drawn = new ArrayList<>();
    /** How many textures the video memory holds: loaded and not yet disposed. */
    public int textures;

    /** One draw: texture file, and its rectangle in window pixels from the top-left. */
    public record Draw(String file, float x, float y, float width, float height) {
        @Override
        public String toString() {
            return String.format("%s %.1f %.1f %.1f %.1f", file, x, y, width, height);
        }
    }

    public void glClearColor(float red, float green, float blue, float alpha) {
    }

    public void glClear(int mask) {
        drawn.clear();
    }

    // The game's code also calls these under the engine's short names.
    public void d(float red, float green, float blue, float alpha) { glClearColor(red, green, blue, alpha); }

    public void X(int mask) { glClear(mask); }
}
