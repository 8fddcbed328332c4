package h3;

/** Compile-only alias of androidx.compose.ui.graphics.Color (see mapping.txt); deleted after the remap. */
public final class q1_2 {
    public static final a_2 b = null;

    public static q1_2 i(long value) { return null; }
    public static long m(long color, float alpha, float red, float green, float blue, int mask, Object marker) { throw new UnsupportedOperationException(); }

    /** Compile-only alias of androidx.compose.ui.graphics.Color.Companion (see mapping.txt); deleted after the remap. */
    public static final class a_2 {
        public final long c() { throw new UnsupportedOperationException(); }
        public final long d() { throw new UnsupportedOperationException(); }
        public final long f() { throw new UnsupportedOperationException(); }
        public final long g() { throw new UnsupportedOperationException(); }
        public final long h() { throw new UnsupportedOperationException(); }
    }
}
