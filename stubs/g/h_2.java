// Stand-in for the 2D engine's game: an application listener that holds the current screen.
package g;

public abstract class h_2 {
    r_2 screen;

    /** create */
    public abstract void g();

    /** pause */
    public void a() {
        if (screen != null) screen.a();
    }

    /** render: renders the current screen with the frame's delta */
    public void b() {
        if (screen != null) screen.q(i_2.b.a());
    }

    /** resume */
    public void c() {
        if (screen != null) screen.c();
    }

    /** setScreen: hides the old screen, shows the new one and resizes it to the window */
    public void d(r_2 next) {
        if (screen != null) screen.M();
        screen = next;
        if (screen != null) {
            screen.a0();
            screen.f(i_2.b.getWidth(), i_2.b.getHeight());
        }
    }

    public void setScreen(r_2 next) { d(next); }

    public void dispose() {
        if (screen != null) screen.M();
    }
}
