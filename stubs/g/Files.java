// Stand-in for the 2D engine's file service: internal files are read from the classpath.
package g;

public class Files {

    public FileHandle internal(String path) {
        return new FileHandle(path);
    }

    // The game's code also calls these under the engine's short names.
    public FileHandle a(String path) { return internal(path); }
}
