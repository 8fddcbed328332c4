package n1;

/** Compile-only alias of androidx.compose.foundation.text.KeyboardOptions (see mapping.txt); deleted after the remap. */
public final class c3_2 {
    public c3_2(int p0, java.lang.Boolean p1, int p2, int p3, androidx.compose.ui.text.input.PlatformImeOptions p4, java.lang.Boolean p5, androidx.compose.ui.text.intl.LocaleList p6, int p7, kotlin.jvm.internal.DefaultConstructorMarker p8) { }
}
