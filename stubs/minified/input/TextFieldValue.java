package input;

/** Compile-only alias of androidx.compose.ui.text.input.TextFieldValue (see mapping.txt); deleted after the remap. */
public class TextFieldValue {
    public TextFieldValue(String text, long selection, androidx.compose.ui.text.TextRange composition, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public final String getText() { return null; }
    public final long j() { throw new UnsupportedOperationException(); }
}
