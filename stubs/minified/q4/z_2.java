package q4;

/** Compile-only alias of androidx.compose.ui.text.input.KeyboardCapitalization (see mapping.txt); deleted after the remap. */
public final class z_2 {
    public static final a_2 b = null;

    /** Compile-only alias of androidx.compose.ui.text.input.KeyboardCapitalization.Companion (see mapping.txt); deleted after the remap. */
    public static final class a_2 {
        public final int a() { throw new UnsupportedOperationException(); }
    }
}
