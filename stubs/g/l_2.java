// Stand-in for the 2D engine's input adapter, which screens extend.
package g;

public class l_2 implements InputProcessor {
    public boolean keyDown(int keycode) { return false; }

    /** key up */
    public boolean J(int keycode) { return false; }

    public boolean keyUp(int keycode) { return J(keycode); }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) { return false; }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) { return false; }
}
