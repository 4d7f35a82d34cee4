// Stand-in for the 2D engine's frame animation.
package m;

public class Animation<T> {
    public enum PlayMode { NORMAL, LOOP }

    final float frameDuration;
    final T[] keyFrames;
    PlayMode playMode = PlayMode.NORMAL;

    @SafeVarargs
    public Animation(float frameDuration, T... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /** The frame at this time. */
    public T getKeyFrame(float stateTime) {
        int index = (int) (stateTime / frameDuration);
        return keyFrames[playMode == PlayMode.LOOP ? index % keyFrames.length : Math.min(index, keyFrames.length - 1)];
    }

    /** Whether it has played through by this time. */
    public boolean isAnimationFinished(float stateTime) {
        return (int) (stateTime / frameDuration) > keyFrames.length - 1;
    }

    public T[] getKeyFrames() {
        return keyFrames;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }
}
