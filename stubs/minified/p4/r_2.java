package p4;

/** Compile-only alias of androidx.compose.ui.text.font.FontWeight (see mapping.txt); deleted after the remap. */
public final class r_2 {
    public static final a_2 n = null;

    /** Compile-only alias of androidx.compose.ui.text.font.FontWeight.Companion (see mapping.txt); deleted after the remap. */
    public static final class a_2 {
        public final r_2 a() { return null; }
        public final r_2 b() { return null; }
        public final r_2 c() { return null; }
        public final r_2 d() { return null; }
        public final r_2 f() { return null; }
    }
}
