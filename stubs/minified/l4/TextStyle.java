package l4;

/** Compile-only alias of androidx.compose.ui.text.TextStyle (see mapping.txt); deleted after the remap. */
public final class TextStyle extends a4_2 {
    public final long l() { throw new UnsupportedOperationException(); }
}
