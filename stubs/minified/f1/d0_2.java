package f1;

/** Compile-only alias of androidx.compose.foundation.layout.ColumnScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class d0_2 implements f1.c0_2 {
    public static final f1.d0_2 a = null;
    public z2.m_2 b(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment.Horizontal p1) { throw new UnsupportedOperationException(); }
}
