package fonts;

/** Compile-only alias of androidx.compose.ui.text.font.FontWeight (see mapping.txt); deleted after the remap. */
public final class TextWeights {
    public static final Companion Companion = null;

    /** Compile-only alias of androidx.compose.ui.text.font.FontWeight.Companion (see mapping.txt); deleted after the remap. */
    public static final class Companion {
        public final TextWeights buttonLabel() { return null; }
        public final TextWeights emphasis() { return null; }
        public final TextWeights tabLabel() { return null; }
    }
}
