package unit;

/** Compile-only alias of androidx.compose.ui.unit.Dp (see mapping.txt); deleted after the remap. */
public final class Dp {
    public static float dp(float value) { throw new UnsupportedOperationException(); }
    public static float g(float value) { throw new UnsupportedOperationException(); }
}
