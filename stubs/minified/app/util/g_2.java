package app.util;

/** Compile-only alias of com.google.zxing.common.DetectorResult (see mapping.txt); deleted after the remap. */
public class g_2 {
    public g_2(b_2 bits, z9.r_2[] points) {
    }
}
