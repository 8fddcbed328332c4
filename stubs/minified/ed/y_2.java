/*
 * Each method, including replace$default, throws UnsupportedOperationException instead of running
 * the kotlin.text.StringsKt function it aliases.
 */
package ed;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class y_2 {
    public static boolean C(java.lang.String p0, java.lang.String p1, boolean p2, int p3, java.lang.Object p4) {
        throw new UnsupportedOperationException();
    }

    public static final boolean D(java.lang.String p0, java.lang.String p1, boolean p2) {
        throw new UnsupportedOperationException();
    }

    public static java.lang.String J(java.lang.String p0, char p1, char p2, boolean p3, int p4, java.lang.Object p5) {
        throw new UnsupportedOperationException();
    }

    public static java.lang.String K(java.lang.String p0, java.lang.String p1, java.lang.String p2, boolean p3, int p4, java.lang.Object p5) {
        throw new UnsupportedOperationException();
    }

    public static java.lang.String replace$default(java.lang.String p0, java.lang.String p1, java.lang.String p2, boolean p3, int p4, java.lang.Object p5) {
        throw new UnsupportedOperationException();
    }

    public static final boolean O(java.lang.String p0, java.lang.String p1, boolean p2) {
        throw new UnsupportedOperationException();
    }

    public static boolean Q(java.lang.String p0, java.lang.String p1, boolean p2, int p3, java.lang.Object p4) {
        throw new UnsupportedOperationException();
    }
}
