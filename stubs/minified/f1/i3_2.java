/*
 * All eleven methods throw UnsupportedOperationException instead of returning a sizing Modifier as
 * the library's SizeKt functions do.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.SizeKt (see mapping.txt); deleted after the remap. */
public final class i3_2 {
    public static z2.m_2 c(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.m_2 d(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static z2.m_2 f(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static z2.m_2 g(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.m_2 h(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static z2.m_2 i(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.m_2 k(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
    public static z2.m_2 p(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.m_2 r(androidx.compose.ui.Modifier p0, float p1, float p2) { throw new UnsupportedOperationException(); }
    public static z2.m_2 u(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static z2.m_2 w(androidx.compose.ui.Modifier p0, float p1, float p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
}
