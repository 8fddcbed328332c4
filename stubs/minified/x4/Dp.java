package x4;

/** Compile-only alias of androidx.compose.ui.unit.Dp (see mapping.txt); deleted after the remap. */
public final class Dp implements Comparable<Dp> {
    public static float g(float value) { throw new UnsupportedOperationException(); }
    public static Dp d(float value) { return null; }
    public static int f(float a, float b) { throw new UnsupportedOperationException(); }
    public final float l() { throw new UnsupportedOperationException(); }
    public int compareTo(Dp other) { throw new UnsupportedOperationException(); }
}
