package m1;

/** Compile-only alias of androidx.compose.foundation.shape.RoundedCornerShapeKt (see mapping.txt); deleted after the remap. */
public final class h_2 {
    public static m1.g_2 a(int p0) { throw new UnsupportedOperationException(); }
    public static m1.g_2 c(float p0) { throw new UnsupportedOperationException(); }
}
