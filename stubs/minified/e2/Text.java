package e2;

/** Compile-only alias of androidx.compose.material3.TextKt (see mapping.txt); deleted after the remap. */
public final class Text {
    /**
     * The empty body draws nothing, unlike Material3 Text, which displays text.
     */
    public static void h(String text, androidx.compose.ui.Modifier modifier, long color, androidx.compose.foundation.text.TextAutoSize autoSize, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle, p4.ContentColor fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, l4.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { // -> Text-Nvy7gAk
    }
}
