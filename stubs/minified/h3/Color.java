package h3;

/** Compile-only alias of androidx.compose.ui.graphics.Color (see mapping.txt); deleted after the remap. */
public final class Color {
    /**
     * Both companion fields are null, unlike Compose's Color.Companion object.
     */
    public static final Companion Companion = null;
    public static final Companion b = null;

    /**
     * Returns null, where boxing a Compose Color gives an instance.
     */
    public static Color i(long value) { return null; }
    public static long m(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw new UnsupportedOperationException(); }
    public static boolean o(long a, long b) { throw new UnsupportedOperationException(); }
    public static int u(long value) { throw new UnsupportedOperationException(); }
    public static String v(long value) { return null; }
    public final long w() { throw new UnsupportedOperationException(); }

    /** Compile-only alias of androidx.compose.ui.graphics.Color.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final long c() { throw new UnsupportedOperationException(); }
        public final long d() { throw new UnsupportedOperationException(); }
        public final long f() { throw new UnsupportedOperationException(); }
        public final long g() { throw new UnsupportedOperationException(); }
        public final long h() { throw new UnsupportedOperationException(); }
    }
}
