// Stand-in for the 2D engine's stage: a root group, acted with the frame's delta, drawn through its
// batch over its viewport, and touched in window pixels.
package r;

public class h_2 {
    final x.a_2 viewport;
    final ActorGroup root = new ActorGroup();
    final m.d_2 batch = new m.d_2();

    public h_2() {
        this(new x.a_2(g.i_2.b.getWidth(), g.i_2.b.getHeight()));
    }

    public h_2(x.a_2 viewport) {
        this.viewport = viewport;
    }

    /** addActor */
    public void Q(b_2 actor) {
        root.addActor(actor);
    }

    public void addActor(b_2 actor) { Q(actor); }

    /** getViewport */
    public x.a_2 e0() {
        return viewport;
    }

    public x.a_2 getViewport() { return e0(); }

    /** getCamera */
    public l.i_2 Z() {
        return viewport.getCamera();
    }

    public l.i_2 getCamera() { return Z(); }

    /** act */
    public void O() {
        root.i(g.i_2.b.a());
    }

    public void act() { O(); }

    /** draw */
    public void V() {
        batch.setTransform(viewport.projection());
        batch.C();
        if (root.visible) root.q(batch, 1);
        batch.i();
    }

    public void draw() { V(); }

    /** The touch goes to the hit actor's listeners, then to each ancestor's, each in its own coordinates. */
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] world = viewport.unproject(screenX, screenY);
        b_2 target = root.hit(world[0], world[1], true);
        f_2 event = new f_2(target);
        for (b_2 actor = target; actor != null; actor = actor.parent) {
            for (g_2 listener : actor.listeners.toArray(new g_2[0])) {
                float[] local = world.clone();
                actor.stageToLocal(local);
                listener.i(event, local[0], local[1], pointer, button);
            }
        }
        return target != null;
    }
}
