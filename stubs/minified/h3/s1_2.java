package h3;

/** Compile-only alias of androidx.compose.ui.graphics.ColorKt (see mapping.txt); deleted after the remap. */
public final class s1_2 {
    public static long d(long argb) { throw new UnsupportedOperationException(); }
}
