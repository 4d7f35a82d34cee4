// Stand-in for the 2D engine's texture region: here always the whole texture.
package m;

import l.Texture;

public class TextureRegion {
    public final Texture texture;

    public TextureRegion(Texture texture) {
        this.texture = texture;
    }

    public Texture getTexture() {
        return texture;
    }
}
