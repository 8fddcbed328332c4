package e2;

/** Compile-only alias of androidx.compose.material3.TextKt (see mapping.txt); deleted after the remap. */
public final class f7_2 {
    /**
     * The empty body draws nothing, unlike Material3 Text, which displays text.
     */
    public static void h(String text, androidx.compose.ui.Modifier modifier, long color, androidx.compose.foundation.text.TextAutoSize autoSize, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle, p4.r_2 fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, w4.j_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout, l4.a4_2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { // -> Text-Nvy7gAk
    }
}
