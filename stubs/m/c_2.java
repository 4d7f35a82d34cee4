// Stand-in for the 2D engine's texture region: here always the whole texture.
package m;

public class c_2 {
    public final l.l_2 texture;

    public c_2(l.l_2 texture) {
        this.texture = texture;
    }

    public l.l_2 getTexture() {
        return texture;
    }
}
