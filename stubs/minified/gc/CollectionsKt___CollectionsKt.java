package gc;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class CollectionsKt___CollectionsKt {
    /**
     * Throws, while Kotlin's firstOrNull gives null for an empty list.
     */
    public static final <T> T firstOrNull(java.util.List<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> takeLast(java.util.List<? extends T> p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> toList(java.lang.Iterable<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.Set<T> toSet(java.lang.Iterable<? extends T> p0) {
        throw new UnsupportedOperationException();
    }
}
