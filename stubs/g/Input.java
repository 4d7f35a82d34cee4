// Stand-in for the 2D engine's input service: one processor at a time.
package g;

public class Input {
    public InputProcessor processor;
    public boolean catchBackKey;

    /** setInputProcessor */
    public void c(InputProcessor processor) {
        this.processor = processor;
    }

    public void setInputProcessor(InputProcessor processor) { c(processor); }

    /** setCatchBackKey */
    public void a(boolean catchBack) {
        catchBackKey = catchBack;
    }

    public void setCatchBackKey(boolean catchBack) { a(catchBack); }
}
