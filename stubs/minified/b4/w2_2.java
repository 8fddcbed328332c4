package b4;

/** Compile-only alias of androidx.compose.ui.platform.SoftwareKeyboardController (see mapping.txt); deleted after the remap. */
public interface w2_2 extends androidx.compose.ui.platform.SoftwareKeyboardController {
    /** hide */
    void b();
}
