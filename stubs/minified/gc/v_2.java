package gc;

/** Compile-only alias of kotlin.collections.CollectionsKt (see mapping.txt); deleted after the remap. */
public final class v_2 {
    public static final <T> java.util.List<T> n() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws, while Kotlin's emptyList returns an empty list.
     */
    public static final <T> java.util.List<T> emptyList() {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.List<T> q(T... p0) {
        throw new UnsupportedOperationException();
    }

    public static final void x() {
        throw new UnsupportedOperationException();
    }
}
