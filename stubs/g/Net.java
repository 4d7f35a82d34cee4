// Stand-in for the 2D engine's link opener: opening an address prints it.
package g;

public class Net {

    public boolean openURI(String uri) {
        System.out.println("open " + uri);
        return true;
    }
}
