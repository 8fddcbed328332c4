package f1;

/** Compile-only alias of androidx.compose.foundation.layout.ColumnScope (see mapping.txt); deleted after the remap. */
public interface c0_2 extends androidx.compose.foundation.layout.ColumnScope {
    z2.m_2 b(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment.Horizontal p1);
    public static z2.m_2 c(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, java.lang.Object p5) { throw new UnsupportedOperationException(); }
}
