// Stand-in for the 2D engine's sprite batch: it renders nothing, and records each draw's texture
// file and rectangle (window pixels from the top-left) into the current frame of g.Gdx.gl.
package m;

import g.GL20;
import l.Texture;

public class SpriteBatch implements Batch {
    float[] transform = {1, 0, 0, 1, 0, 0};

    public void begin() {
    }

    public void end() {
    }

    /** Nothing to release here: the stand-in holds no video memory. */
    public void dispose() {
    }

    public void draw(Texture texture, float x, float y, float width, float height) {
        record(texture.path, x, y, 0, 0, width, height, 1, 1, 0);
    }

    public void draw(TextureRegion region, float x, float y, float width, float height) {
        record(region.texture.path, x, y, 0, 0, width, height, 1, 1, 0);
    }

    public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
                     float scaleX, float scaleY, float rotation) {
        record(region.texture.path, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    public void draw(Texture texture, float x, float y, float originX, float originY, float width, float height,
                     float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight,
                     boolean flipX, boolean flipY) {
        record(texture.path, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
    }

    public float[] getTransform() {
        return transform.clone();
    }

    public void setTransform(float[] transform) {
        this.transform = transform.clone();
    }

    /** Records the bounds of the scaled and rotated rectangle, in window pixels from the top-left. */
    void record(String file, float x, float y, float originX, float originY, float width, float height,
                float scaleX, float scaleY, float rotation) {
        double cos = Math.cos(Math.toRadians(rotation)), sin = Math.sin(Math.toRadians(rotation));
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int corner = 0; corner < 4; corner++) {
            float lx = ((corner & 1) * width - originX) * scaleX;
            float ly = ((corner >> 1) * height - originY) * scaleY;
            float px = (float) (lx * cos - ly * sin) + x + originX;
            float py = (float) (lx * sin + ly * cos) + y + originY;
            float wx = transform[0] * px + transform[2] * py + transform[4];
            float wy = transform[1] * px + transform[3] * py + transform[5];
            minX = Math.min(minX, wx);
            maxX = Math.max(maxX, wx);
            minY = Math.min(minY, wy);
            maxY = Math.max(maxY, wy);
        }
        g.Gdx.gl.drawn.add(new GL20.Draw(file, minX, g.Gdx.graphics.getHeight() - maxY, maxX - minX, maxY - minY));
    }

    // The game's code also calls these under the engine's short names.
    public void C() { begin(); }

    public void i() { end(); }

    public void l(Texture texture, float x, float y, float width, float height) { draw(texture, x, y, width, height); }
}
