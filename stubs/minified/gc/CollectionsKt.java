package gc;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class CollectionsKt {
    /**
     * Throws, while Kotlin's emptyList returns an empty read-only list.
     */
    public static final <T> java.util.List<T> emptyList() {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> sortedWith(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        throw new UnsupportedOperationException();
    }

    public static java.lang.String joinToString$default(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, int p4, java.lang.CharSequence p5, kotlin.jvm.functions.Function1 p6, int p7, java.lang.Object p8) {
        throw new UnsupportedOperationException();
    }
}
