package text;

/** Compile-only alias of androidx.compose.ui.text.TextRangeKt (see mapping.txt); deleted after the remap. */
public final class TextRangeKt {
    public static long TextRange(int index) { throw new UnsupportedOperationException(); }
}
