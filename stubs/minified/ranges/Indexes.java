package ranges;

/** Compile-only alias of kotlin.ranges.RangesKt (see mapping.txt); deleted after the remap. */
public final class Indexes {
    public static final int clamp(int p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
