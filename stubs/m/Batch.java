// Stand-in for the 2D engine's batch: what actors draw through.
package m;

import l.Texture;

public interface Batch {

    /** Draws a region over a rectangle. */
    void draw(TextureRegion region, float x, float y, float width, float height);

    void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
              float scaleX, float scaleY, float rotation);

    void draw(Texture texture, float x, float y, float originX, float originY, float width, float height,
              float scaleX, float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight,
              boolean flipX, boolean flipY);

    /** The transform to window pixels (origin bottom-left): {a, b, c, d, tx, ty}. */
    float[] getTransform();

    void setTransform(float[] transform);
}
