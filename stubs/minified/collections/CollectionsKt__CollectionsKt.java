package collections;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class CollectionsKt__CollectionsKt {
    public static final <T> java.util.List<T> listOf(T... p0) {
        throw new UnsupportedOperationException();
    }
}
