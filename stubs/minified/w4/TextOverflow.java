package w4;

/** Compile-only alias of androidx.compose.ui.text.style.TextOverflow (see mapping.txt); deleted after the remap. */
public final class TextOverflow {
    public static final Companion Companion = null;

    /** Compile-only alias of androidx.compose.ui.text.style.TextOverflow.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final int b() { throw new UnsupportedOperationException(); }
    }
}
