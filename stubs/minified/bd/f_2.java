package bd;

/** Compile-only alias of kotlin.ranges.IntRange (see mapping.txt); deleted after the remap. */
public final class f_2 implements Iterable<Integer> {
    public f_2(int start, int endInclusive) {
    }

    /** contains */
    public boolean u(int value) {
        throw new UnsupportedOperationException();
    }

    public java.util.Iterator<Integer> iterator() {
        throw new UnsupportedOperationException();
    }
}
