package units;

/** Compile-only alias of androidx.compose.ui.unit.Dp (see mapping.txt); deleted after the remap. */
public final class Dimensions {
    public static float dp(float value) { throw new UnsupportedOperationException(); }
}
