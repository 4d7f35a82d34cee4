// Stand-in for the 2D engine's action factories, under their short names: each hands on to Actions.
package s;

import com.badlogic.gdx.math.Interpolation;

public final class a_2 {
    public static Action c(float duration) { return Actions.delay(duration); }

    public static Action d(float duration, Action action) { return Actions.delay(duration, action); }

    public static Action e(float duration) { return Actions.fadeIn(duration); }

    public static Action f(float duration) { return Actions.fadeOut(duration); }

    public static Action g(Action action) { return Actions.forever(action); }

    public static Action h(float x, float y, float duration) { return Actions.moveTo(x, y, duration); }

    public static Action i(float x, float y, float duration, Interpolation curve) { return Actions.moveTo(x, y, duration, curve); }

    public static Action j(Runnable runnable) { return Actions.run(runnable); }

    public static Action k(float x, float y) { return Actions.scaleTo(x, y); }

    public static Action l(float x, float y, float duration) { return Actions.scaleTo(x, y, duration); }

    public static Action m(float x, float y, float duration, Interpolation curve) { return Actions.scaleTo(x, y, duration, curve); }

    public static Action n(Action action) { return Actions.sequence(action); }

    public static Action o(Action first, Action second) { return Actions.sequence(first, second); }

    public static Action p(Action first, Action second, Action third) { return Actions.sequence(first, second, third); }
}
