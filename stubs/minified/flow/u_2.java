package flow;

/** Compile-only alias of androidx.compose.foundation.text.BasicTextFieldKt (see mapping.txt); deleted after the remap. */
public final class u_2 {
    /**
     * Both overloads throw instead of composing a text field as BasicTextField does.
     */
    public static void h(java.lang.String p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, boolean p3, boolean p4, l4.a4_2 p5, flow.c3_2 p6, flow.b3_2 p7, boolean p8, int p9, int p10, androidx.compose.ui.text.input.VisualTransformation p11, kotlin.jvm.functions.Function1 p12, androidx.compose.foundation.interaction.MutableInteractionSource p13, androidx.compose.ui.graphics.Brush p14, kotlin.jvm.functions.Function3 p15, androidx.compose.runtime.Composer p16, int p17, int p18, int p19) { throw new UnsupportedOperationException(); }
    public static void i(q4.u0_2 p0, kotlin.jvm.functions.Function1 p1, androidx.compose.ui.Modifier p2, boolean p3, boolean p4, l4.a4_2 p5, flow.c3_2 p6, flow.b3_2 p7, boolean p8, int p9, int p10, androidx.compose.ui.text.input.VisualTransformation p11, kotlin.jvm.functions.Function1 p12, androidx.compose.foundation.interaction.MutableInteractionSource p13, androidx.compose.ui.graphics.Brush p14, kotlin.jvm.functions.Function3 p15, androidx.compose.runtime.Composer p16, int p17, int p18, int p19) { throw new UnsupportedOperationException(); }
}
