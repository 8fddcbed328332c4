package e3;

/** Compile-only alias of androidx.compose.ui.draw.RotateKt (see mapping.txt); deleted after the remap. */
public final class s_2 {
    public static z2.m_2 a(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
}
