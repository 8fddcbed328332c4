package gc;

/** Compile-only alias of kotlin.collections.MapsKt (see mapping.txt); deleted after the remap. */
public final class t0_2 {
    /**
     * All three throw; Kotlin's MapsKt functions return maps.
     */
    public static final <K, V> java.util.Map<K, V> h() {
        throw new UnsupportedOperationException();
    }

    public static final <K, V> java.util.Map<K, V> j(fc.o_2<? extends K, ? extends V>... p0) {
        throw new UnsupportedOperationException();
    }

    public static final <K, V> java.util.Map<K, V> n(java.util.Map<? extends K, ? extends V> p0, fc.o_2<? extends K, ? extends V> p1) {
        throw new UnsupportedOperationException();
    }
}
