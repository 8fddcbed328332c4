/*
 * Both methods throw UnsupportedOperationException rather than returning a Modifier.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.ColumnScope (see mapping.txt); deleted after the remap. */
public interface ColumnScope extends androidx.compose.foundation.layout.ColumnScope {
    public static z2.Modifier c(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, java.lang.Object p5) { throw new UnsupportedOperationException(); }
    public static z2.Modifier weight$default(androidx.compose.foundation.layout.ColumnScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, java.lang.Object p5) { throw new UnsupportedOperationException(); }
}
