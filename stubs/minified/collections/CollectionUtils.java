package collections;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class CollectionUtils {
    public static final <T> java.util.List<T> emptyList() {
        throw new UnsupportedOperationException();
    }
}
