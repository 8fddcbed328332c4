package p4;

/** Compile-only alias of androidx.compose.ui.text.font.FontWeight (see mapping.txt); deleted after the remap. */
public final class FontWeight {
    public static final Companion Companion = null;
    public static final Companion n = null;

    /** Compile-only alias of androidx.compose.ui.text.font.FontWeight.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final FontWeight b() { return null; }
        public final FontWeight d() { return null; }
        public final FontWeight f() { return null; }
    }
}
