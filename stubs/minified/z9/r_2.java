package z9;

/** Compile-only alias of com.google.zxing.ResultPoint (see mapping.txt); deleted after the remap. */
public class r_2 {
    public r_2(float x, float y) {
    }

    /** getX */
    public final float c() {
        throw new UnsupportedOperationException();
    }

    /** getY */
    public final float d() {
        throw new UnsupportedOperationException();
    }
}
