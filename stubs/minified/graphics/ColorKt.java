package graphics;

/** Compile-only alias of androidx.compose.ui.graphics.ColorKt (see mapping.txt); deleted after the remap. */
public final class ColorKt {
    public static long Color(long argb) { throw new UnsupportedOperationException(); }
}
