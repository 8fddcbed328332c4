package b5;

/** Compile-only alias of androidx.compose.ui.window.DialogProperties (see mapping.txt); deleted after the remap. */
public final class DialogProperties {
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, boolean usePlatformDefaultWidth, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
