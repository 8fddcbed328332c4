package layout;

/** Compile-only alias of androidx.compose.foundation.layout.BoxKt (see mapping.txt); deleted after the remap. */
public final class IconBoxAlign {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T h(androidx.compose.ui.Alignment p0, boolean p1) { throw new UnsupportedOperationException(); }
}
