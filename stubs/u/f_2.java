// Stand-in for the 2D engine's drawable of a texture region.
package u;

public class f_2 {
    public final m.c_2 region;

    public f_2(m.c_2 region) {
        this.region = region;
    }

    public m.c_2 getRegion() {
        return region;
    }
}
