package i4;

/** Compile-only alias of androidx.compose.ui.semantics.SemanticsPropertyReceiver (see mapping.txt); deleted after the remap. */
public interface f0_2 extends androidx.compose.ui.semantics.SemanticsPropertyReceiver {
}
