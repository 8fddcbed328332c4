package comparisons;

/** Compile-only alias of kotlin.comparisons.ComparisonsKt (see mapping.txt); deleted after the remap. */
public final class ComparisonsKt {
    public static final <T extends java.lang.Comparable<?>> int compareValues(T p0, T p1) {
        throw new UnsupportedOperationException();
    }
}
