package i4;

/** Compile-only alias of androidx.compose.ui.semantics.Role (see mapping.txt); deleted after the remap. */
public final class i_2 {
    public static final a_2 b = null;

    /** Compile-only alias of androidx.compose.ui.semantics.Role.Companion (see mapping.txt); deleted after the remap. */
    public static final class a_2 {
        public final int f() { throw new UnsupportedOperationException(); }
    }
}
