package ranges;

/** Compile-only alias of kotlin.ranges.RangesKt (see mapping.txt); deleted after the remap. */
public final class RangesKt {
    public static final double coerceAtLeast(double p0, double p1) {
        throw new UnsupportedOperationException();
    }
}
