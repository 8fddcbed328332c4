package foundation;

/** Compile-only alias of androidx.compose.foundation.ClickableKt (see mapping.txt); deleted after the remap. */
public final class ClickModifiers {
    public static ui.Modifier n(androidx.compose.ui.Modifier p0, boolean p1, java.lang.String p2, androidx.compose.ui.semantics.Role p3, androidx.compose.foundation.interaction.MutableInteractionSource p4, kotlin.jvm.functions.Function0 p5, int p6, java.lang.Object p7) { throw new UnsupportedOperationException(); }
}
