// Stand-in for the 2D engine's texture filter constants, under their longer names.
package l;

public final class Texture {
    public static final class Filter {
        public static final l_2.a_2 Linear = l_2.a_2.Linear;
    }
}
