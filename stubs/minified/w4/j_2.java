package w4;

/** Compile-only alias of androidx.compose.ui.text.style.TextAlign (see mapping.txt); deleted after the remap. */
public final class j_2 {
    public static final a_2 b = null;

    public static j_2 h(int value) { return null; }

    /** Compile-only alias of androidx.compose.ui.text.style.TextAlign.Companion (see mapping.txt); deleted after the remap. */
    public static final class a_2 {
        public final int b() { throw new UnsupportedOperationException(); }
        public final int f() { throw new UnsupportedOperationException(); }
    }
}
