package gc;

/** Compile-only alias of kotlin.collections.MapsKt (see mapping.txt); deleted after the remap. */
public final class MapsKt__MapsKt {
    public static final <K, V> java.util.Map<K, V> emptyMap() {
        throw new UnsupportedOperationException();
    }
}
