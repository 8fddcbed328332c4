/*
 * Each of the ten methods throws UnsupportedOperationException instead of returning a sizing
 * Modifier, as the library's SizeKt functions do.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.SizeKt (see mapping.txt); deleted after the remap. */
public final class SizeKt {
    public static z2.Modifier c(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.Modifier d(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static z2.Modifier f(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static z2.Modifier g(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.Modifier h(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static z2.Modifier i(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.Modifier p(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.Modifier r(androidx.compose.ui.Modifier p0, float p1, float p2) { throw new UnsupportedOperationException(); }
    public static z2.Modifier u(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.Modifier w(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
}
