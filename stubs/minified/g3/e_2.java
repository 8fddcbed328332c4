package g3;

/** Compile-only alias of androidx.compose.ui.geometry.Offset (see mapping.txt); deleted after the remap. */
public final class e_2 {
    /** plus-MK-Hz9U */
    public static long q(long offset, long other) { throw new UnsupportedOperationException(); }
}
