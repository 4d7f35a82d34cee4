// Stand-in for the 2D engine's action factories.
package s;

import com.badlogic.gdx.math.Interpolation;

public final class Actions {

    public static Action delay(float duration) {
        return new Delay(duration, null);
    }

    /** The delay, then the action. */
    public static Action delay(float duration, Action action) {
        return new Delay(duration, action);
    }

    public static Action fadeIn(float duration) {
        return new Fade(1, duration);
    }

    public static Action fadeOut(float duration) {
        return new Fade(0, duration);
    }

    public static Action forever(Action action) {
        return new Forever(action);
    }

    public static Action moveTo(float x, float y, float duration) {
        return moveTo(x, y, duration, null);
    }

    public static Action moveTo(float x, float y, float duration, Interpolation curve) {
        return new MoveTo(x, y, duration, curve);
    }

    public static Action run(Runnable runnable) {
        return new Run(runnable);
    }

    /** At once. */
    public static Action scaleTo(float x, float y) {
        return scaleTo(x, y, 0, null);
    }

    public static Action scaleTo(float x, float y, float duration) {
        return scaleTo(x, y, duration, null);
    }

    public static Action scaleTo(float x, float y, float duration, Interpolation curve) {
        return new ScaleTo(x, y, duration, curve);
    }

    public static Action sequence(Action... actions) {
        return new Sequence(actions);
    }

    static final class Run extends Action {
        final Runnable runnable;

        Run(Runnable runnable) {
            this.runnable = runnable;
        }

        public boolean act(float delta) {
            // The runnable runs on every call. The engine's run action runs it only once until it
            // is restarted.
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

        public void setActor(r.Actor actor) {
            super.setActor(actor);
            if (action != null) action.setActor(actor);
        }

        public boolean act(float delta) {
            if (time < duration) {
                time += delta;
                if (time < duration) return false;
            }
            // The delayed action starts with a delta of 0, so any time past the delay is lost. The
            // engine's delay passes that overshoot on to the action.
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

        public void setActor(r.Actor actor) {
            super.setActor(actor);
            for (Action action : actions) action.setActor(actor);
        }

        public boolean act(float delta) {
            while (index < actions.length) {
                if (!actions[index].act(delta)) return false;
                // The engine's sequence returns after moving on, so there the next action first
                // runs on the following act, unless the finished action was the last one.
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

        public void setActor(r.Actor actor) {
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
        final Interpolation curve;
        float time;
        boolean began;

        Temporal(float duration, Interpolation curve) {
            this.duration = duration;
            this.curve = curve;
        }

        /**
         * An action acted again after finishing updates at the end value once more. The engine's
         * temporal action returns true at once when it is already complete.
         */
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

        MoveTo(float x, float y, float duration, Interpolation curve) {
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

        ScaleTo(float x, float y, float duration, Interpolation curve) {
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
