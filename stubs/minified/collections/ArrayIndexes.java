package collections;

/** Compile-only alias of kotlin.collections.ArraysKt (see mapping.txt); deleted after the remap. */
public final class ArrayIndexes {
    public static final int getLastIndex(long[] p0) {
        throw new UnsupportedOperationException();
    }
}
