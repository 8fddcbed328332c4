package shape;

/** Compile-only alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (see mapping.txt); deleted after the remap. */
public final class RoundedCornerShapeKt {
    public static shape.RoundedCornerShape RoundedCornerShape(float p0) { throw new UnsupportedOperationException(); }
}
