package e2;

/** Compile-only alias of androidx.compose.material3.AndroidAlertDialog_androidKt (see mapping.txt); deleted after the remap. */
public final class j_2 {
    /**
     * The empty body shows nothing, unlike Material3 AlertDialog, which opens a dialog.
     */
    public static void b(kotlin.jvm.functions.Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title, kotlin.jvm.functions.Function2 text, androidx.compose.ui.graphics.Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, androidx.compose.ui.window.DialogProperties properties, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { // -> AlertDialog-Oix01E0
    }
}
