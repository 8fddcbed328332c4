package z0;

/** Compile-only alias of androidx.compose.foundation.BorderKt (see mapping.txt); deleted after the remap. */
public final class BorderKt {
    public static z2.Modifier h(androidx.compose.ui.Modifier p0, float p1, long p2, androidx.compose.ui.graphics.Shape p3) { throw new UnsupportedOperationException(); }
}
