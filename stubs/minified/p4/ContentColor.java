package p4;

/** Compile-only alias of androidx.compose.ui.text.font.FontWeight (see mapping.txt); deleted after the remap. */
public final class ContentColor {
    public static final Companion n = null;

    /** Compile-only alias of androidx.compose.ui.text.font.FontWeight.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final ContentColor c() { return null; }
    }
}
