package layout;

/** Compile-only alias of androidx.compose.foundation.layout.RowScope (see mapping.txt); deleted after the remap. */
public interface RowScope extends androidx.compose.foundation.layout.RowScope {
    public static ui.Modifier weight$default(androidx.compose.foundation.layout.RowScope p0, androidx.compose.ui.Modifier p1, float p2, boolean p3, int p4, java.lang.Object p5) { throw new UnsupportedOperationException(); }
}
