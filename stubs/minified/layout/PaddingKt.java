package layout;

/** Compile-only alias of androidx.compose.foundation.layout.PaddingKt (see mapping.txt); deleted after the remap. */
public final class PaddingKt {
    public static ui.Modifier padding(androidx.compose.ui.Modifier p0, float p1, float p2) { throw new UnsupportedOperationException(); }
    public static ui.Modifier paddingAll(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
}
