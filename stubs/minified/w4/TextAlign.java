package w4;

/** Compile-only alias of androidx.compose.ui.text.style.TextAlign (see mapping.txt); deleted after the remap. */
public final class TextAlign {
    public static final Companion Companion = null;

    public static TextAlign h(int value) { return null; }

    /** Compile-only alias of androidx.compose.ui.text.style.TextAlign.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final int a() { throw new UnsupportedOperationException(); }
    }
}
