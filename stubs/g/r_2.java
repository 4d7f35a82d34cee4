// Stand-in for the 2D engine's screen.
package g;

public interface r_2 {
    /** show */
    void a0();

    /** render */
    void q(float delta);

    /** resize */
    void f(int width, int height);

    /** pause */
    void a();

    /** resume */
    void c();

    /** hide */
    void M();
}
