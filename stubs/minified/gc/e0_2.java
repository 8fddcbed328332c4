package gc;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class e0_2 {
    public static final <T> T g0(java.util.List<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static java.lang.String m0(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, int p4, java.lang.CharSequence p5, kotlin.jvm.functions.Function1 p6, int p7, java.lang.Object p8) {
        throw new UnsupportedOperationException();
    }

    public static final <T extends java.lang.Comparable<? super T>> java.util.List<T> y0(java.lang.Iterable<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> A0(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> E0(java.lang.Iterable<? extends T> p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.Set<T> Q0(java.lang.Iterable<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws, while Kotlin's sumOfDouble returns the sum, 0.0 for empty input.
     */
    public static final double sumOfDouble(java.lang.Iterable<java.lang.Double> p0) {
        throw new UnsupportedOperationException();
    }
}
