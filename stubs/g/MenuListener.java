// Stand-in for the 2D engine's input multiplexer: keys go to the screen's adapter, touches to the stage.
package g;

public class MenuListener implements InputProcessor {
    final l_2 screen;
    final r.h_2 stage;

    public MenuListener(l_2 screen, r.h_2 stage) {
        this.screen = screen;
        this.stage = stage;
    }

    public boolean keyDown(int keycode) { return screen.keyDown(keycode); }

    public boolean keyUp(int keycode) { return screen.keyUp(keycode); }

    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return stage.touchDown(screenX, screenY, pointer, button);
    }

    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }
}
