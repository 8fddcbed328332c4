package e2;

/** Compile-only alias of androidx.compose.material3.IconButtonKt (see mapping.txt); deleted after the remap. */
public final class IconButtonKt {
    public static void g(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.material3.IconButtonColors colors, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Shape shape, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> IconButton
    }
}
