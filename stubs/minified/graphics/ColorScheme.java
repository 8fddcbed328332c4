package graphics;

/** Compile-only alias of androidx.compose.ui.graphics.Color (see mapping.txt); deleted after the remap. */
public final class ColorScheme {
    public static final Companion b = null;

    public static ColorScheme i(long value) { return null; }
    public static long m(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw new UnsupportedOperationException(); }

    /** Compile-only alias of androidx.compose.ui.graphics.Color.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final long h() { throw new UnsupportedOperationException(); }
    }
}
