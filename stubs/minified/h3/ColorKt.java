package h3;

/** Compile-only alias of androidx.compose.ui.graphics.ColorKt (see mapping.txt); deleted after the remap. */
public final class ColorKt {
    public static long b(int argb) { throw new UnsupportedOperationException(); }
    public static long d(long argb) { throw new UnsupportedOperationException(); }
}
