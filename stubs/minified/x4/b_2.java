package x4;

/** Compile-only alias of androidx.compose.ui.unit.Constraints (see mapping.txt); deleted after the remap. */
public final class b_2 {
    public static int l(long constraints) { throw new UnsupportedOperationException(); }
}
