package style;

/** Compile-only alias of androidx.compose.ui.text.TextStyle (see mapping.txt); deleted after the remap. */
public final class TextStyle {
}
