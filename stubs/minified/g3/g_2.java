package g3;

/** Compile-only alias of androidx.compose.ui.geometry.Rect (see mapping.txt); deleted after the remap. */
public final class g_2 {
    /** contains-k-4lQ0M */
    public boolean b(long offset) { throw new UnsupportedOperationException(); }
}
