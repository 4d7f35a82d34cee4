// Stand-in for the 2D engine's action: runs on its actor each act, with the frame's delta.
package s;

public abstract class Action {
    protected r.Actor actor;

    public void setActor(r.Actor actor) {
        this.actor = actor;
    }

    /** Runs this frame's share; true once the action is done. */
    public abstract boolean act(float delta);

    /** Makes the action ready to run again from its start. */
    public void restart() {
    }
}
