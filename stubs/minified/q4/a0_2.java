package q4;

/** Compile-only alias of androidx.compose.ui.text.input.KeyboardType (see mapping.txt); deleted after the remap. */
public final class a0_2 {
    public static final a_2 b = null;

    /** Compile-only alias of androidx.compose.ui.text.input.KeyboardType.Companion (see mapping.txt); deleted after the remap. */
    public static final class a_2 {
        public final int b() { throw new UnsupportedOperationException(); }
        public final int d() { throw new UnsupportedOperationException(); }
    }
}
