// Stand-in for the 2D engine's touchability constants, under their short name.
package r;

import com.badlogic.gdx.scenes.scene2d.Touchable;

public final class i_2 {
    public static final Touchable enabled = Touchable.enabled;
    public static final Touchable disabled = Touchable.disabled;
}
