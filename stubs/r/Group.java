// Stand-in for the 2D engine's group: children in order, acted, drawn and hit through the group's
// own position, scale and rotation.
package r;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import java.util.ArrayList;
import java.util.List;

public class Group extends Actor {
    final List<Actor> children = new ArrayList<>();

    /** Adds the actor at the end, moving it from wherever it was. */
    public void addActor(Actor actor) {
        actor.remove();
        children.add(actor);
        actor.parent = this;
    }

    public void n0(Actor actor) { addActor(actor); }

    boolean removeActor(Actor actor) {
        if (!children.remove(actor)) return false;
        actor.parent = null;
        return true;
    }

    /** Empties the group: its children, actions and listeners. */
    public void clear() {
        for (Actor child : children) child.parent = null;
        children.clear();
        clearActions();
        listeners.clear();
    }

    public void l() { clear(); }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (Actor child : children.toArray(new Actor[0])) child.act(delta);
    }

    @Override
    public void draw(m.Batch batch, float parentAlpha) {
        float[] saved = batch.getTransform();
        double cos = Math.cos(Math.toRadians(rotation)), sin = Math.sin(Math.toRadians(rotation));
        float a = (float) cos * scaleX, b = (float) sin * scaleX, c = (float) -sin * scaleY, d = (float) cos * scaleY;
        float tx = x + originX - a * originX - c * originY, ty = y + originY - b * originX - d * originY;
        batch.setTransform(new float[] {
                saved[0] * a + saved[2] * b, saved[1] * a + saved[3] * b,
                saved[0] * c + saved[2] * d, saved[1] * c + saved[3] * d,
                saved[0] * tx + saved[2] * ty + saved[4], saved[1] * tx + saved[3] * ty + saved[5]});
        for (Actor child : children.toArray(new Actor[0])) {
            if (child.visible) child.draw(batch, parentAlpha * alpha);
        }
        batch.setTransform(saved);
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (touchable && this.touchable == Touchable.disabled || !visible) return null;
        for (int n = children.size() - 1; n >= 0; n--) {
            Actor child = children.get(n);
            float[] point = {x, y};
            child.parentToLocal(point);
            Actor hit = child.hit(point[0], point[1], touchable);
            if (hit != null) return hit;
        }
        // When no child is hit, this returns null, so the group itself is never the target. The
        // engine's group falls back to the actor's own bounds check.
        return null;
    }
}
