package yc;

/** Compile-only alias of kotlin.math.MathKt (see mapping.txt); deleted after the remap. */
public final class c_2 {
    public static final int d(float p0) {
        throw new UnsupportedOperationException();
    }
}
