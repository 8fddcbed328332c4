package graphics;

/** Compile-only alias of androidx.compose.ui.graphics.Color (see mapping.txt); deleted after the remap. */
public final class Color {
    public static long copy$default(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw new UnsupportedOperationException(); }
}
