package app.util;

/** Compile-only alias of com.google.zxing.common.BitMatrix (see mapping.txt); deleted after the remap. */
public final class b_2 {
    /** get */
    public boolean h(int x, int y) {
        throw new UnsupportedOperationException();
    }

    /** getHeight */
    public int m() {
        throw new UnsupportedOperationException();
    }

    /** getWidth */
    public int p() {
        throw new UnsupportedOperationException();
    }
}
