/*
 * Stands in for TextStyle; its one method ignores every argument and returns null instead of a
 * style.
 */
package l4;

/** Compile-only alias of androidx.compose.ui.text.TextStyle (see mapping.txt); deleted after the remap. */
public class a4_2 {
    public static a4_2 c(a4_2 style, long color, long fontSize, p4.r_2 fontWeight, androidx.compose.ui.text.font.FontStyle fontStyle, androidx.compose.ui.text.font.FontSynthesis fontSynthesis, androidx.compose.ui.text.font.FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, androidx.compose.ui.text.style.BaselineShift baselineShift, androidx.compose.ui.text.style.TextGeometricTransform textGeometricTransform, androidx.compose.ui.text.intl.LocaleList localeList, long background, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.graphics.Shadow shadow, androidx.compose.ui.graphics.drawscope.DrawStyle drawStyle, int textAlign, int textDirection, long lineHeight, androidx.compose.ui.text.style.TextIndent textIndent, androidx.compose.ui.text.PlatformTextStyle platformStyle, androidx.compose.ui.text.style.LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, androidx.compose.ui.text.style.TextMotion textMotion, int mask, Object marker) { return null; }
}
