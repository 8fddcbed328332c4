package collections;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class IterablesKt {
    public static final <T> int collectionSizeOrDefault(java.lang.Iterable<? extends T> p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> flatten(java.lang.Iterable<? extends java.lang.Iterable<? extends T>> p0) {
        throw new UnsupportedOperationException();
    }
}
