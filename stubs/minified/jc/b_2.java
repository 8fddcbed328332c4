package jc;

/** Compile-only alias of kotlin.comparisons.ComparisonsKt (see mapping.txt); deleted after the remap. */
public final class b_2 {
    public static final <T extends java.lang.Comparable<?>> int d(T p0, T p1) {
        throw new UnsupportedOperationException();
    }
}
