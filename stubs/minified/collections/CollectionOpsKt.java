/*
 * Each function here throws UnsupportedOperationException, unlike Kotlin's, which returns a list
 * or element.
 */
package collections;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class CollectionOpsKt {
    public static final <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> sortedWith(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> plusElement(java.util.Collection<? extends T> p0, T p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> T first(java.util.List<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T> T lastOrNull(java.util.List<? extends T> p0) {
        throw new UnsupportedOperationException();
    }
}
