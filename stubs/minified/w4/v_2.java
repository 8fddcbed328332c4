package w4;

/** Compile-only alias of androidx.compose.ui.text.style.TextOverflow (see mapping.txt); deleted after the remap. */
public final class v_2 {
    public static final a_2 a = null;

    /** Compile-only alias of androidx.compose.ui.text.style.TextOverflow.Companion (see mapping.txt); deleted after the remap. */
    public static final class a_2 {
        public final int b() { throw new UnsupportedOperationException(); }
    }
}
