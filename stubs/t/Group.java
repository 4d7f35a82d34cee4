// Stand-in for the 2D engine's image actor: draws its drawable over its bounds.
package t;

public class Group extends r.b_2 {
    u.f_2 drawable;
    int align;

    public Group(l.l_2 texture) {
        drawable = new u.f_2(new m.c_2(texture));
        setSize(texture.getWidth(), texture.getHeight());
    }

    public void setDrawable(u.f_2 drawable) {
        this.drawable = drawable;
    }

    public void q0(u.f_2 drawable) { setDrawable(drawable); }

    public u.f_2 getDrawable() {
        return drawable;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    @Override
    public void q(m.b_2 batch, float parentAlpha) {
        batch.draw(drawable.region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                getScaleX(), getScaleY(), getRotation());
    }
}
