package ea;

/** Compile-only alias of com.google.zxing.common.GridSampler (see mapping.txt); deleted after the remap. */
public abstract class l_2 {
    /** getInstance */
    public static l_2 b() {
        throw new UnsupportedOperationException();
    }

    /** sampleGrid(BitMatrix, int, int, 16 x float) */
    public abstract app.util.b_2 c(app.util.b_2 image, int dimensionX, int dimensionY, float p1ToX, float p1ToY, float p2ToX, float p2ToY, float p3ToX, float p3ToY, float p4ToX, float p4ToY, float p1FromX, float p1FromY, float p2FromX, float p2FromY, float p3FromX, float p3FromY, float p4FromX, float p4FromY);
}
