package bd;

/** Compile-only alias of kotlin.ranges.RangesKt (see mapping.txt); deleted after the remap. */
public final class RangesKt___RangesKt {
    public static final int coerceAtLeast(int p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final int coerceIn(int p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
