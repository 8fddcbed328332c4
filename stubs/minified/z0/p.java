package z0;

/** Compile-only alias of androidx.compose.foundation.BorderKt (see mapping.txt); deleted after the remap. */
public final class p {
    public static z2.m_2 h(androidx.compose.ui.Modifier p0, float p1, long p2, androidx.compose.ui.graphics.Shape p3) { throw new UnsupportedOperationException(); }
    public static z2.m_2 i(androidx.compose.ui.Modifier p0, float p1, long p2, androidx.compose.ui.graphics.Shape p3, int p4, java.lang.Object p5) { throw new UnsupportedOperationException(); }
}
