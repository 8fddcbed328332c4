package flow;

/** Compile-only alias of androidx.compose.foundation.text.KeyboardOptions (see mapping.txt); deleted after the remap. */
public final class c3_2 {
    public static final flow.c3_2.Companion g = null;
    /**
     * Ignores every argument, unlike KeyboardOptions, which keeps them.
     */
    public c3_2(int p0, java.lang.Boolean p1, int p2, int p3, androidx.compose.ui.text.input.PlatformImeOptions p4, java.lang.Boolean p5, androidx.compose.ui.text.intl.LocaleList p6, int p7, kotlin.jvm.internal.DefaultConstructorMarker p8) { }
    public static final class Companion {
        public flow.c3_2 a() { throw new UnsupportedOperationException(); }
    }
}
