// Stand-in for the 2D engine's atlas region, a frame of an animation.
package m;

public class e_2 extends c_2 {

    public e_2(l.l_2 texture) {
        super(texture);
    }
}
