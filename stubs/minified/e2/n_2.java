/*
 * Both bodies are empty, so no menu appears when expanded is true and onClick never runs, unlike
 * Material3.
 */
package e2;

/** Compile-only alias of androidx.compose.material3.AndroidMenu_androidKt (see mapping.txt); deleted after the remap. */
public final class n_2 {
    public static void d(boolean expanded, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, androidx.compose.foundation.ScrollState scrollState, androidx.compose.ui.window.PopupProperties properties, androidx.compose.ui.graphics.Shape shape, long containerColor, float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { // -> DropdownMenu-IlH_yew
    }
    public static void e(kotlin.jvm.functions.Function2 text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, boolean enabled, androidx.compose.material3.MenuItemColors colors, androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> DropdownMenuItem
    }
}
