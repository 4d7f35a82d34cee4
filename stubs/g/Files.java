// Stand-in for the 2D engine's file service: internal files are read from the classpath.
package g;

public class Files {

    /** internal */
    public FileHandle a(String path) {
        return new FileHandle(path);
    }

    public FileHandle internal(String path) { return a(path); }
}
