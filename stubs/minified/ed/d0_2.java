/*
 * Every method throws UnsupportedOperationException, unlike the kotlin.text.StringsKt functions it
 * aliases, which compute a result.
 */
package ed;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class d0_2 {
    public static final boolean i0(java.lang.CharSequence p0) {
        throw new UnsupportedOperationException();
    }

    public static boolean W(java.lang.CharSequence p0, java.lang.CharSequence p1, boolean p2, int p3, java.lang.Object p4) {
        throw new UnsupportedOperationException();
    }

    public static boolean V(java.lang.CharSequence p0, char p1, boolean p2, int p3, java.lang.Object p4) {
        throw new UnsupportedOperationException();
    }

    public static final java.lang.CharSequence c1(java.lang.CharSequence p0) {
        throw new UnsupportedOperationException();
    }

    public static java.util.List K0(java.lang.CharSequence p0, char[] p1, boolean p2, int p3, int p4, java.lang.Object p5) {
        throw new UnsupportedOperationException();
    }

    public static java.util.List L0(java.lang.CharSequence p0, java.lang.String[] p1, boolean p2, int p3, int p4, java.lang.Object p5) {
        throw new UnsupportedOperationException();
    }
}
