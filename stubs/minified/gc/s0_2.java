package gc;

/** Compile-only alias of kotlin.collections.MapsKt (see mapping.txt); deleted after the remap. */
public final class s0_2 {
    public static final int e(int p0) {
        throw new UnsupportedOperationException();
    }
}
