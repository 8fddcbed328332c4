package shape;

/** Compile-only alias of androidx.compose.ui.graphics.Shape (see mapping.txt); deleted after the remap. */
public interface Shape extends androidx.compose.ui.graphics.Shape {
}
