package e3;

/** Compile-only alias of androidx.compose.ui.draw.AlphaKt (see mapping.txt); deleted after the remap. */
public final class AlphaKt {
    public static z2.Modifier alpha(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
}
