package text;

/** Compile-only alias of androidx.compose.ui.text.TextRange (see mapping.txt); deleted after the remap. */
public final class TextRange {
    public static int k(long range) { throw new UnsupportedOperationException(); }
    public static int l(long range) { throw new UnsupportedOperationException(); }
}
