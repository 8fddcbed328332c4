package x4;

/** Compile-only alias of androidx.compose.ui.unit.TextUnit (see mapping.txt); deleted after the remap. */
public final class v_2 {
    public static v_2 b(long packed) { return null; }
    public static long f(long packed) { throw new UnsupportedOperationException(); }
    public static float h(long packed) { throw new UnsupportedOperationException(); }
    public final long l() { throw new UnsupportedOperationException(); }
}
