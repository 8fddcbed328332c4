package layout;

/** Compile-only alias of androidx.compose.foundation.layout.PaddingKt (see mapping.txt); deleted after the remap. */
public final class PaddingModifier {
    public static ui.Modifier n(androidx.compose.ui.Modifier p0, float p1, float p2) { throw new UnsupportedOperationException(); }
}
