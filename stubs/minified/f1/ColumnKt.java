/*
 * Both methods throw UnsupportedOperationException instead of returning a column measure policy.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.ColumnKt (see mapping.txt); deleted after the remap. */
public final class ColumnKt {
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T a(androidx.compose.foundation.layout.Arrangement.Vertical p0, androidx.compose.ui.Alignment.Horizontal p1, androidx.compose.runtime.Composer p2, int p3) { throw new UnsupportedOperationException(); }
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical p0, androidx.compose.ui.Alignment.Horizontal p1, androidx.compose.runtime.Composer p2, int p3) { throw new UnsupportedOperationException(); }
}
