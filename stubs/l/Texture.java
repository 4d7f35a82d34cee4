// Stand-in for the 2D engine's texture: its width and height come from the image file.
package l;

import g.FileHandle;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

/**
 * Only the image's size is read, and no pixels are kept; setFilter just stores the filters, and
 * they change nothing that is drawn.
 */
public class Texture {
    public enum TextureFilter { Linear }

    public final String path;
    final int width;
    final int height;
    TextureFilter minFilter, magFilter;
    boolean disposed;

    public Texture(FileHandle file) {
        path = file.path;
        try (InputStream in = file.read()) {
            BufferedImage image = ImageIO.read(in);
            if (image == null) throw new IOException("Couldn't load file: " + path);
            width = image.getWidth();
            height = image.getHeight();
            g.Gdx.gl.textures++;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Texture(String path) {
        this(g.Gdx.files.internal(path));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setFilter(TextureFilter min, TextureFilter mag) {
        minFilter = min;
        magFilter = mag;
    }

    public void dispose() {
        if (!disposed) g.Gdx.gl.textures--;
        disposed = true;
    }
}
