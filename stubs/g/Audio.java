// Stand-in for the 2D engine's audio service: sounds that make no noise.
package g;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class Audio {

    /** The file must be there, as for a real load. */
    public h.b_2 newSound(FileHandle file) {
        try (InputStream in = file.read()) {
            return new h.b_2();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The game's code also calls these under the engine's short names.
    public h.b_2 f(FileHandle file) { return newSound(file); }
}
