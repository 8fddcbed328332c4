/*
 * Every method only throws UnsupportedOperationException, unlike the kotlin.ranges functions,
 * which return a result for valid arguments.
 */
package bd;

/** Compile-only alias of kotlin.ranges.RangesKt (see mapping.txt); deleted after the remap. */
public final class h_2 {
    public static final double c(double p0, double p1) {
        throw new UnsupportedOperationException();
    }

    public static final float d(float p0, float p1) {
        throw new UnsupportedOperationException();
    }

    public static final int e(int p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final int i(int p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final float l(float p0, float p1, float p2) {
        throw new UnsupportedOperationException();
    }

    public static final int m(int p0, int p1, int p2) {
        throw new UnsupportedOperationException();
    }

    public static final <T extends java.lang.Comparable<? super T>> T p(T p0, T p1, T p2) {
        throw new UnsupportedOperationException();
    }
}
