// Stand-in for the 2D engine's input listener.
package r;

public class g_2 {

    /** touchDown, with the point in the listener's actor's coordinates */
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }
}
