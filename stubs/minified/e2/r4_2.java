package e2;

/** Compile-only alias of androidx.compose.material3.RadioButtonKt (see mapping.txt); deleted after the remap. */
public final class r4_2 {
    public static void c(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.RadioButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> RadioButton
    }
}
