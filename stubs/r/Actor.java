// Stand-in for the 2D engine's actor. Where the game's code calls a member by the engine's short
// name, that name stands beside it.
package r;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Array;
import s.Action;

public class Actor {
    float x, y, width, height, originX, originY, scaleX = 1, scaleY = 1, rotation;
    boolean visible = true;
    Touchable touchable = Touchable.enabled;
    String name;
    /** The colour's alpha. */
    public float alpha = 1;
    Group parent;
    final List<InputListener> listeners = new ArrayList<>();
    final Array<Action> actions = new Array<>();

    /** Runs the actions with the frame's delta; a finished action leaves the list. */
    public void act(float delta) {
        // An action that finishes keeps its actor here. The engine's actor calls setActor(null) on
        // each action it removes, both here and in clearActions.
        for (int n = 0; n < actions.size; n++) {
            Action action = actions.get(n);
            if (action.act(delta)) {
                int index = actions.indexOf(action, true);
                if (index >= 0) {
                    actions.removeIndex(index);
                    if (index <= n) n--;
                }
            }
        }
    }

    public void draw(m.Batch batch, float parentAlpha) {
    }

    /** The topmost touchable visible actor under a point in this actor's coordinates. */
    public Actor hit(float x, float y, boolean touchable) {
        // Only disabled blocks a touchable hit here, so an actor set to childrenOnly still returns
        // itself; the engine's actor refuses the hit unless touchability is enabled.
        if (touchable && this.touchable == Touchable.disabled || !visible) return null;
        return x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    public Actor M(float x, float y, boolean touchable) { return hit(x, y, touchable); }

    /** Turns a point in the parent's coordinates into this actor's, through position, scale and rotation. */
    void parentToLocal(float[] point) {
        float dx = point[0] - x - originX, dy = point[1] - y - originY;
        double cos = Math.cos(Math.toRadians(rotation)), sin = Math.sin(Math.toRadians(rotation));
        point[0] = (float) (dx * cos + dy * sin) / scaleX + originX;
        point[1] = (float) (dy * cos - dx * sin) / scaleY + originY;
    }

    void stageToLocal(float[] point) {
        if (parent != null) parent.stageToLocal(point);
        parentToLocal(point);
    }

    public float getX() {
        return x;
    }

    public float I() { return getX(); }

    public float getY() {
        return y;
    }

    public float K() { return getY(); }

    public float getWidth() {
        return width;
    }

    public float x() { return getWidth(); }

    public float getHeight() {
        return height;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void b0(float x, float y) { setPosition(x, y); }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void g0(float width, float height) { setSize(width, height); }

    public void setOrigin(float originX, float originY) {
        this.originX = originX;
        this.originY = originY;
    }

    public float getOriginX() {
        return originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public void f0(float scaleX, float scaleY) { setScale(scaleX, scaleY); }

    public void setScale(float scale) { setScale(scale, scale); }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setRotation(float degrees) {
        rotation = degrees;
    }

    public void d0(float degrees) { setRotation(degrees); }

    public float getRotation() {
        return rotation;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void j0(boolean visible) { setVisible(visible); }

    public void setTouchable(Touchable touchable) {
        this.touchable = touchable;
    }

    public void i0(Touchable touchable) { setTouchable(touchable); }

    public String getName() {
        return name;
    }

    public String y() { return getName(); }

    public void setName(String name) {
        this.name = name;
    }

    public void Y(String name) { setName(name); }

    public void addAction(Action action) {
        action.setActor(this);
        actions.add(action);
    }

    public void j(Action action) { addAction(action); }

    public Array<Action> getActions() {
        return actions;
    }

    public void clearActions() {
        actions.clear();
    }

    public void m() { clearActions(); }

    public void addListener(InputListener listener) {
        // The same listener can be added twice here. The engine's addListener skips a listener
        // that is already present and returns whether it added it.
        listeners.add(listener);
    }

    public void k(InputListener listener) { addListener(listener); }

    public boolean remove() {
        return parent != null && parent.removeActor(this);
    }

    public boolean S() { return remove(); }
}
