package bd;

/** Compile-only alias of kotlin.ranges.RangesKt (see mapping.txt); deleted after the remap. */
public final class g_2 {
    public static final kotlin.ranges.ClosedFloatingPointRange<java.lang.Float> b(float p0, float p1) {
        throw new UnsupportedOperationException();
    }
}
