/*
 * Every method throws UnsupportedOperationException rather than returning a Modifier.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.PaddingKt (see mapping.txt); deleted after the remap. */
public final class PaddingKt {
    public static z2.Modifier m(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.Modifier n(androidx.compose.ui.Modifier p0, float p1, float p2) { throw new UnsupportedOperationException(); }
    public static z2.Modifier o(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
    public static z2.Modifier p(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4) { throw new UnsupportedOperationException(); }
    public static z2.Modifier q(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, int p5, java.lang.Object p6) { throw new UnsupportedOperationException(); }
}
