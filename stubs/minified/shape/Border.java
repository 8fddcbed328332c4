package shape;

/** Compile-only alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (see mapping.txt); deleted after the remap. */
public final class Border {
    public static shape.RoundedCornerShape c(float p0) { throw new UnsupportedOperationException(); }
}
