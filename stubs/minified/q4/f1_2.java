package q4;

/** Compile-only alias of androidx.compose.ui.text.input.VisualTransformation (see mapping.txt); deleted after the remap. */
public interface f1_2 extends androidx.compose.ui.text.input.VisualTransformation {
    a_2 a = null;

    /** Compile-only alias of androidx.compose.ui.text.input.VisualTransformation.Companion (see mapping.txt); deleted after the remap. */
    final class a_2 {
        public final f1_2 b() { return null; }
    }
}
