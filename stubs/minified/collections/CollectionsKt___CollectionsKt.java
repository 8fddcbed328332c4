/*
 * Each function here throws UnsupportedOperationException, whereas Kotlin's versions return a new
 * list or an element.
 */
package collections;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class CollectionsKt___CollectionsKt {
    public static final <T> java.util.List<T> toMutableList(java.util.Collection<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T extends java.lang.Comparable<? super T>> java.util.List<T> sorted(java.lang.Iterable<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> distinct(java.lang.Iterable<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T> T last(java.util.List<? extends T> p0) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> take(java.lang.Iterable<? extends T> p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
