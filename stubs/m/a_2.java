// Stand-in for the 2D engine's frame animation.
package m;

public class a_2<T> {
    /** Play mode. */
    public enum b_2 { NORMAL, LOOP }

    final float frameDuration;
    final T[] frames;
    b_2 mode = b_2.NORMAL;

    @SafeVarargs
    public a_2(float frameDuration, T... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** getKeyFrame: the frame at this time */
    public T a(float stateTime) {
        int index = (int) (stateTime / frameDuration);
        return frames[mode == b_2.LOOP ? index % frames.length : Math.min(index, frames.length - 1)];
    }

    /** isAnimationFinished: whether it has played through by this time */
    public boolean c(float stateTime) {
        return (int) (stateTime / frameDuration) > frames.length - 1;
    }

    public T[] getKeyFrames() {
        return frames;
    }

    /** setPlayMode */
    public void e(b_2 mode) {
        this.mode = mode;
    }
}
