package foundation;

/** Compile-only alias of androidx.compose.foundation.BorderKt (see mapping.txt); deleted after the remap. */
public final class BorderModifiers {
    public static ui.Modifier h(androidx.compose.ui.Modifier p0, float p1, long p2, androidx.compose.ui.graphics.Shape p3) { throw new UnsupportedOperationException(); }
    public static ui.Modifier i(androidx.compose.ui.Modifier p0, float p1, long p2, androidx.compose.ui.graphics.Shape p3, int p4, java.lang.Object p5) { throw new UnsupportedOperationException(); }
}
