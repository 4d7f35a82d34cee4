// Stand-in for the 2D engine's file handle: an internal file on the classpath.
package g;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class FileHandle {
    public final String path;

    public FileHandle(String path) {
        this.path = path;
    }

    public InputStream read() throws FileNotFoundException {
        InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException("Couldn't load file: " + path);
        return in;
    }
}
