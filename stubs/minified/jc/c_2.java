package jc;

/** Compile-only alias of kotlin.comparisons.ComparisonsKt (see mapping.txt); deleted after the remap. */
public final class c_2 {
    public static final <T extends java.lang.Comparable<? super T>> T i(T p0, T p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T extends java.lang.Comparable<? super T>> T j(T p0, T p1) {
        throw new UnsupportedOperationException();
    }
}
