/*
 * Draws a sequence of sprite frames into a fixed rectangle as a scene actor. The constructor
 * builds an m.Animation from the frames and delay and stores the rectangle; act advances a private
 * clock, and draw asks the animation for the frame at that clock and draws it stretched to
 * drawWidth by drawHeight.
 */
package app.dice;

public class FrameAnimator extends r.Actor {
    m.Animation<m.Sprite> animation;
    float elapsed;
    float drawX;
    float drawY;
    float drawWidth;
    float drawHeight;

    @Override
    public void act(float delta) {
        // Time comes from g.i_2.b.a(), not from delta. Whenever animation.isAnimationFinished is
        // true for the elapsed time, the clock restarts at 0.5 rather than 0.
        this.elapsed += g.i_2.b.a();
        if (this.animation.isAnimationFinished(this.elapsed)) {
            this.elapsed = 0.5f;
        }
    }

    @Override
    public void draw(m.Batch batch, float parentAlpha) {
        m.Sprite currentFrame = this.animation.getKeyFrame(this.elapsed);
        // A null frame is skipped, so nothing is drawn for that tick.
        if (currentFrame != null) {
            batch.draw(this.animation.getKeyFrame(this.elapsed), this.drawX, this.drawY, this.drawWidth, this.drawHeight);
        }
    }

    public FrameAnimator(m.Sprite[] frames, float delay, m.Animation.PlayMode playMode, float x, float y, float width, float height) {
        this.animation = new m.Animation<m.Sprite>(delay, frames);
        this.animation.setPlayMode(playMode);
        this.drawX = x;
        this.drawY = y;
        this.drawWidth = width;
        this.drawHeight = height;
    }

}
