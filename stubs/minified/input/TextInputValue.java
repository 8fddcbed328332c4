package input;

/** Compile-only alias of androidx.compose.ui.text.input.TextFieldValue (see mapping.txt); deleted after the remap. */
public final class TextInputValue {
}
