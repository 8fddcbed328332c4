package gc;

/** Compile-only alias of kotlin.collections.SetsKt (see mapping.txt); deleted after the remap. */
public final class y0_2 {
    public static final <T> java.util.Set<T> k(java.util.Set<? extends T> p0, T p1) {
        throw new UnsupportedOperationException();
    }
}
