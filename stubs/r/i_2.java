// Stand-in for the 2D engine's touchability constants, under their short name.
package r;

public final class i_2 {
    public static final InputState enabled = InputState.enabled;
    public static final InputState disabled = InputState.disabled;
}
