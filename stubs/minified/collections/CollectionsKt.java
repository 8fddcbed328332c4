package collections;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class CollectionsKt {
    public static final void throwIndexOverflow() {
        throw new UnsupportedOperationException();
    }
}
