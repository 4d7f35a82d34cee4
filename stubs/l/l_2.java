// Stand-in for the 2D engine's texture: its width and height come from the image file.
package l;

import g.FileHandle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public class l_2 {
    /** Texture filter. */
    public enum a_2 { Linear }

    public final String path;
    final int width;
    final int height;
    a_2 minFilter, magFilter;
    boolean disposed;

    public l_2(FileHandle file) {
        path = file.path;
        try (InputStream in = file.read()) {
            BufferedImage image = ImageIO.read(in);
            if (image == null) throw new IOException("Couldn't load file: " + path);
            width = image.getWidth();
            height = image.getHeight();
            g.i_2.g.textures++;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public l_2(String path) {
        this(g.i_2.e.a(path));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** setFilter */
    public void l(a_2 min, a_2 mag) {
        minFilter = min;
        magFilter = mag;
    }

    public void setFilter(a_2 min, a_2 mag) { l(min, mag); }

    public void dispose() {
        if (!disposed) g.i_2.g.textures--;
        disposed = true;
    }
}
