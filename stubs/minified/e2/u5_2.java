/*
 * Empty, unlike Material3 Slider: draws nothing, ignores all arguments.
 */
package e2;

/** Compile-only alias of androidx.compose.material3.SliderKt (see mapping.txt); deleted after the remap. */
public final class u5_2 {
    public static void h(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.ranges.ClosedFloatingPointRange valueRange, int steps, kotlin.jvm.functions.Function0 onValueChangeFinished, androidx.compose.material3.SliderColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> Slider
    }
}
