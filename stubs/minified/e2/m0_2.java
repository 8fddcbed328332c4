package e2;

/** Compile-only alias of androidx.compose.material3.CheckboxKt (see mapping.txt); deleted after the remap. */
public final class m0_2 {
    public static void f(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.CheckboxColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> Checkbox
    }
}
