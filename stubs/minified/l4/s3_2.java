package l4;

/** Compile-only alias of androidx.compose.ui.text.TextLayoutResult (see mapping.txt); deleted after the remap. */
public final class s3_2 {
    public final boolean i() { throw new UnsupportedOperationException(); }
}
