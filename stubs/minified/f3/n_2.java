package f3;

/** Compile-only alias of androidx.compose.ui.focus.FocusManager (see mapping.txt); deleted after the remap. */
public interface n_2 extends androidx.compose.ui.focus.FocusManager {
}
