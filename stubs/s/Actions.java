// Stand-in for the 2D engine's action factories, under their longer names: each hands on to s.a_2.
package s;

import o.c_2;

public final class Actions {
    public static Action sequence(Action action) { return a_2.n(action); }

    public static Action sequence(Action first, Action second) { return a_2.o(first, second); }

    public static Action sequence(Action first, Action second, Action third) { return a_2.p(first, second, third); }

    public static Action delay(float duration) { return a_2.c(duration); }

    public static Action run(Runnable runnable) { return a_2.j(runnable); }

    public static Action moveTo(float x, float y, float duration) { return a_2.h(x, y, duration); }

    public static Action moveTo(float x, float y, float duration, c_2 curve) { return a_2.i(x, y, duration, curve); }

    public static Action scaleTo(float x, float y, float duration) { return a_2.l(x, y, duration); }

    public static Action scaleTo(float x, float y, float duration, c_2 curve) { return a_2.m(x, y, duration, curve); }
}
