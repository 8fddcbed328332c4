package gc;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class w_2 {
    public static final <T> int y(java.lang.Iterable<? extends T> p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> int collectionSizeOrDefault(java.lang.Iterable<? extends T> p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
