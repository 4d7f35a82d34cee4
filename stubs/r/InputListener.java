// Stand-in for the 2D engine's input listener.
package r;

public class InputListener {

    /** With the point in the listener's actor's coordinates. */
    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return false;
    }
}
