package gc;

/** Compile-only alias of kotlin.collections.SetsKt (see mapping.txt); deleted after the remap. */
public final class SetsKt {
    public static final <T> java.util.Set<T> emptySet() {
        throw new UnsupportedOperationException();
    }

    public static final <T> java.util.Set<T> setOf(T... p0) {
        throw new UnsupportedOperationException();
    }
}
