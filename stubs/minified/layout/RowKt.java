package layout;

/** Compile-only alias of androidx.compose.foundation.layout.RowKt (see mapping.txt); deleted after the remap. */
public final class RowKt {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal p0, androidx.compose.ui.Alignment.Vertical p1, androidx.compose.runtime.Composer p2, int p3) { throw new UnsupportedOperationException(); }
}
