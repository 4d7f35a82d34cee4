// Stand-in for the 2D engine's image actor: draws its drawable over its bounds.
package t;

import u.TextureRegionDrawable;

public class Image extends r.Actor {
    TextureRegionDrawable drawable;
    int align;

    public Image(l.Texture texture) {
        drawable = new TextureRegionDrawable(new m.TextureRegion(texture));
        setSize(texture.getWidth(), texture.getHeight());
    }

    public void setDrawable(TextureRegionDrawable drawable) {
        this.drawable = drawable;
    }

    public TextureRegionDrawable getDrawable() {
        return drawable;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    @Override
    public void draw(m.Batch batch, float parentAlpha) {
        // Ignores parentAlpha and the actor's colour, which libGDX's Image applies to the batch.
        batch.draw(drawable.region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }
}
