// Stand-in for the 2D engine's input service: one processor at a time.
package g;

import com.badlogic.gdx.InputProcessor;

public class Input {
    public InputProcessor processor;
    public boolean catchBackKey;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    public void setCatchBackKey(boolean catchBack) {
        catchBackKey = catchBack;
    }

    // The game's code also calls these under the engine's short names.
    public void c(InputProcessor processor) { setInputProcessor(processor); }

    public void a(boolean catchBack) { setCatchBackKey(catchBack); }
}
