/*
 * Every method throws UnsupportedOperationException; the library instead returns PaddingValues or
 * a Modifier.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.PaddingKt (see mapping.txt); deleted after the remap. */
public final class q2_2 {
    public static f1.t2_2 f(float p0, float p1) { throw new UnsupportedOperationException(); }
    public static f1.t2_2 g(float p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static z2.m_2 m(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.m_2 n(androidx.compose.ui.Modifier p0, float p1, float p2) { throw new UnsupportedOperationException(); }
    public static z2.m_2 o(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
    public static z2.m_2 p(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4) { throw new UnsupportedOperationException(); }
    public static z2.m_2 q(androidx.compose.ui.Modifier p0, float p1, float p2, float p3, float p4, int p5, java.lang.Object p6) { throw new UnsupportedOperationException(); }
}
