package material;

/** Compile-only alias of androidx.compose.material3.SwitchKt (see mapping.txt); deleted after the remap. */
public final class CheckboxKt {
    public static void Checkbox(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 thumbContent, boolean enabled, androidx.compose.material3.SwitchColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> Switch
    }
}
