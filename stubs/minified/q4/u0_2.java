package q4;

/** Compile-only alias of androidx.compose.ui.text.input.TextFieldValue (see mapping.txt); deleted after the remap. */
public final class u0_2 extends input.TextFieldValue {
    public u0_2(String text, long selection, androidx.compose.ui.text.TextRange composition, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(text, selection, composition, mask, marker);
    }

    public final String k() { return null; }
}
