// Stand-in for the 2D engine's drawable of a texture region.
package u;

public class TextureRegionDrawable {
    public final m.TextureRegion region;

    public TextureRegionDrawable(m.TextureRegion region) {
        this.region = region;
    }

    public m.TextureRegion getRegion() {
        return region;
    }
}
