package graphics;

/** Compile-only alias of androidx.compose.ui.graphics.Color (see mapping.txt); deleted after the remap. */
public final class SColor {
    public static final Companion INSTANCE = null;

    public static long copy(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw new UnsupportedOperationException(); }

    /** Compile-only alias of androidx.compose.ui.graphics.Color.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final long getBase() { throw new UnsupportedOperationException(); }
    }
}
