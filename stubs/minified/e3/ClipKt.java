package e3;

/** Compile-only alias of androidx.compose.ui.draw.ClipKt (see mapping.txt); deleted after the remap. */
public final class ClipKt {
    public static z2.Modifier clip(androidx.compose.ui.Modifier p0, androidx.compose.ui.graphics.Shape p1) { throw new UnsupportedOperationException(); }
}
