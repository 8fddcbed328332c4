/*
 * Every method throws UnsupportedOperationException, whereas Compose's size functions return a
 * modifier.
 */
package layout;

/** Compile-only alias of androidx.compose.foundation.layout.SizeKt (see mapping.txt); deleted after the remap. */
public final class SizeKt {
    public static ui.Modifier p(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static ui.Modifier u(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static ui.Modifier width(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static ui.Modifier height(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
    public static ui.Modifier fillMaxWidth$default(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
    public static ui.Modifier fillMaxSize$default(androidx.compose.ui.Modifier p0, float p1, int p2, java.lang.Object p3) { throw new UnsupportedOperationException(); }
}
