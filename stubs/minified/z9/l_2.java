package z9;

/** Compile-only alias of com.google.zxing.NotFoundException (see mapping.txt); deleted after the remap. */
public final class l_2 extends Exception {
    /** getNotFoundInstance */
    public static l_2 a() {
        throw new UnsupportedOperationException();
    }
}
