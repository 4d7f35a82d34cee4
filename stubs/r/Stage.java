// Stand-in for the 2D engine's stage: a root group, acted with the frame's delta, drawn through its
// batch over its viewport, and touched in window pixels.
package r;

import com.badlogic.gdx.InputAdapter;
import g.Gdx;
import x.StretchViewport;

public class Stage extends InputAdapter {
    final StretchViewport viewport;
    final Group root = new Group();
    final m.SpriteBatch batch = new m.SpriteBatch();

    public Stage() {
        this(new StretchViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()));
    }

    public Stage(StretchViewport viewport) {
        this.viewport = viewport;
    }

    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    public StretchViewport getViewport() {
        return viewport;
    }

    public l.OrthographicCamera getCamera() {
        return viewport.getCamera();
    }

    public void act() {
        root.act(Gdx.graphics.getDeltaTime());
    }

    public void draw() {
        batch.setTransform(viewport.projection());
        batch.begin();
        if (root.visible) root.draw(batch, 1);
        batch.end();
    }

    /** The touch goes to the hit actor's listeners, then to each ancestor's, each in its own coordinates. */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] world = viewport.unproject(screenX, screenY);
        Actor target = root.hit(world[0], world[1], true);
        InputEvent event = new InputEvent(target);
        for (Actor actor = target; actor != null; actor = actor.parent) {
            for (InputListener listener : actor.listeners.toArray(new InputListener[0])) {
                float[] local = world.clone();
                actor.stageToLocal(local);
                listener.touchDown(event, local[0], local[1], pointer, button);
            }
        }
        return target != null;
    }

    // The game's code also calls these under the engine's short names.
    public void Q(Actor actor) { addActor(actor); }

    public StretchViewport e0() { return getViewport(); }

    public void O() { act(); }

    public void V() { draw(); }
}
