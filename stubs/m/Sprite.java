// Stand-in for the 2D engine's sprite, here only a region of a whole texture: a frame of an animation.
package m;

import l.Texture;

public class Sprite extends TextureRegion {

    public Sprite(Texture texture) {
        super(texture);
    }
}
