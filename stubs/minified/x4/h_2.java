package x4;

/** Compile-only alias of androidx.compose.ui.unit.Dp (see mapping.txt); deleted after the remap. */
public final class h_2 implements Comparable<h_2> {
    public static float g(float value) { throw new UnsupportedOperationException(); }
    public static h_2 d(float value) { return null; }
    public static int f(float a, float b) { throw new UnsupportedOperationException(); }
    public final float l() { throw new UnsupportedOperationException(); }
    public int compareTo(h_2 other) { throw new UnsupportedOperationException(); }
}
