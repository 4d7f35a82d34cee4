// Stand-in for the 2D engine's touchability constants, under another name.
package r;

public final class Touchable {
    public static final InputState enabled = InputState.enabled;
    public static final InputState disabled = InputState.disabled;
}
