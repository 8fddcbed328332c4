/*
 * Both methods are empty, unlike Compose's Dialog, which shows its content in a window.
 */
package b5;

/** Compile-only alias of androidx.compose.ui.window.AndroidDialog_androidKt (see mapping.txt); deleted after the remap. */
public final class AndroidDialog_androidKt {
    public static void a(kotlin.jvm.functions.Function0 onDismissRequest, b5.DialogProperties properties, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> Dialog
    }
    public static void Dialog(kotlin.jvm.functions.Function0 onDismissRequest, b5.DialogProperties properties, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
