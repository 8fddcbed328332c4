package e3;

/** Compile-only alias of androidx.compose.ui.draw.RotateKt (see mapping.txt); deleted after the remap. */
public final class RotateKt {
    public static z2.Modifier rotate(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
}
