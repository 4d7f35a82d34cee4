// Stand-in for the 2D engine's input event.
package r;

public class f_2 {
    public final b_2 target;

    public f_2(b_2 target) {
        this.target = target;
    }
}
