// Stand-in for the 2D engine's input event.
package r;

public class InputEvent {
    public final Actor target;

    public InputEvent(Actor target) {
        this.target = target;
    }
}
