// Stand-in for the 2D engine's action factories.
package s;

import o.c_2;

public final class a_2 {

    /** delay */
    public static Action c(float duration) {
        return new Delay(duration, null);
    }

    /** delay, then the action */
    public static Action d(float duration, Action action) {
        return new Delay(duration, action);
    }

    /** fadeIn */
    public static Action e(float duration) {
        return new Fade(1, duration);
    }

    /** fadeOut */
    public static Action f(float duration) {
        return new Fade(0, duration);
    }

    /** forever */
    public static Action g(Action action) {
        return new Forever(action);
    }

    /** moveTo */
    public static Action h(float x, float y, float duration) {
        return i(x, y, duration, null);
    }

    /** moveTo, along a curve */
    public static Action i(float x, float y, float duration, c_2 curve) {
        return new MoveTo(x, y, duration, curve);
    }

    /** run */
    public static Action j(Runnable runnable) {
        return new Run(runnable);
    }

    /** scaleTo, at once */
    public static Action k(float x, float y) {
        return m(x, y, 0, null);
    }

    /** scaleTo */
    public static Action l(float x, float y, float duration) {
        return m(x, y, duration, null);
    }

    /** scaleTo, along a curve */
    public static Action m(float x, float y, float duration, c_2 curve) {
        return new ScaleTo(x, y, duration, curve);
    }

    /** sequence */
    public static Action n(Action action) {
        return new Sequence(action);
    }

    public static Action o(Action first, Action second) {
        return new Sequence(first, second);
    }

    public static Action p(Action first, Action second, Action third) {
        return new Sequence(first, second, third);
    }

    static final class Run extends Action {
        final Runnable runnable;

        Run(Runnable runnable) {
            this.runnable = runnable;
        }

        public boolean act(float delta) {
            runnable.run();
            return true;
        }
    }

    static final class Delay extends Action {
        final float duration;
        final Action action;
        float time;

        Delay(float duration, Action action) {
            this.duration = duration;
            this.action = action;
        }

        public void setActor(r.b_2 actor) {
            super.setActor(actor);
            if (action != null) action.setActor(actor);
        }

        public boolean act(float delta) {
            if (time < duration) {
                time += delta;
                if (time < duration) return false;
            }
            return action == null || action.act(0);
        }

        public void restart() {
            time = 0;
            if (action != null) action.restart();
        }
    }

    /** Runs its actions one after another; an action that ends lets the next start in the same frame. */
    static final class Sequence extends Action {
        final Action[] actions;
        int index;

        Sequence(Action... actions) {
            this.actions = actions;
        }

        public void setActor(r.b_2 actor) {
            super.setActor(actor);
            for (Action action : actions) action.setActor(actor);
        }

        public boolean act(float delta) {
            while (index < actions.length) {
                if (!actions[index].act(delta)) return false;
                index++;
                delta = 0;
            }
            return true;
        }

        public void restart() {
            index = 0;
            for (Action action : actions) action.restart();
        }
    }

    static final class Forever extends Action {
        final Action action;

        Forever(Action action) {
            this.action = action;
        }

        public void setActor(r.b_2 actor) {
            super.setActor(actor);
            action.setActor(actor);
        }

        public boolean act(float delta) {
            if (action.act(delta)) action.restart();
            return false;
        }
    }

    /** An action over a duration: begins from the actor's values and updates along the curve. */
    abstract static class Temporal extends Action {
        final float duration;
        final c_2 curve;
        float time;
        boolean began;

        Temporal(float duration, c_2 curve) {
            this.duration = duration;
            this.curve = curve;
        }

        public boolean act(float delta) {
            if (!began) {
                begin();
                began = true;
            }
            time += delta;
            boolean done = time >= duration;
            float percent = done ? 1 : time / duration;
            update(curve == null ? percent : curve.apply(percent));
            return done;
        }

        public void restart() {
            time = 0;
            began = false;
        }

        abstract void begin();

        abstract void update(float percent);
    }

    static final class MoveTo extends Temporal {
        final float endX, endY;
        float startX, startY;

        MoveTo(float x, float y, float duration, c_2 curve) {
            super(duration, curve);
            endX = x;
            endY = y;
        }

        void begin() {
            startX = actor.getX();
            startY = actor.getY();
        }

        void update(float percent) {
            actor.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
        }
    }

    static final class ScaleTo extends Temporal {
        final float endX, endY;
        float startX, startY;

        ScaleTo(float x, float y, float duration, c_2 curve) {
            super(duration, curve);
            endX = x;
            endY = y;
        }

        void begin() {
            startX = actor.getScaleX();
            startY = actor.getScaleY();
        }

        void update(float percent) {
            actor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
        }
    }

    static final class Fade extends Temporal {
        final float end;
        float start;

        Fade(float alpha, float duration) {
            super(duration, null);
            end = alpha;
        }

        void begin() {
            start = actor.alpha;
        }

        void update(float percent) {
            actor.alpha = start + (end - start) * percent;
        }
    }
}
