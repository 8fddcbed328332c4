package fa;

/** Compile-only alias of com.google.zxing.common.detector.WhiteRectangleDetector (see mapping.txt); deleted after the remap. */
public final class b_2 {
    public b_2(app.util.b_2 image) {
    }

    /** detect */
    public z9.r_2[] c() {
        throw new UnsupportedOperationException();
    }
}
