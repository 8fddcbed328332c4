package z0;

/** Compile-only alias of androidx.compose.foundation.BorderStrokeKt (see mapping.txt); deleted after the remap. */
public final class y_2 {
    public static z0.x_2 a(float p0, long p1) { throw new UnsupportedOperationException(); }
}
