package app.dice;

public class FrameAnimator extends r.b_2 {
    m.a_2<m.e_2> animation;
    float elapsed;
    float drawX;
    float drawY;
    float drawWidth;
    float drawHeight;

    @Override
    public void i(float delta) {
        // Time comes from g.i_2.b.a(), not from delta. Whenever animation.c is true for the
        // elapsed time, the clock restarts at 0.5 rather than 0.
        this.elapsed += g.i_2.b.a();
        if (this.animation.c(this.elapsed)) {
            this.elapsed = 0.5f;
        }
    }

    @Override
    public void q(m.b_2 batch, float parentAlpha) {
        m.e_2 currentFrame = this.animation.a(this.elapsed);
        // A null frame draws nothing for this pass.
        if (currentFrame != null) {
            batch.G(this.animation.a(this.elapsed), this.drawX, this.drawY, this.drawWidth, this.drawHeight);
        }
    }

    public FrameAnimator(m.e_2[] frames, float delay, m.a_2.b_2 listener, float x, float y, float width, float height) {
        this.animation = new m.a_2<m.e_2>(delay, frames);
        this.animation.e(listener);
        this.drawX = x;
        this.drawY = y;
        this.drawWidth = width;
        this.drawHeight = height;
    }

}
