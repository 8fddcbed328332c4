package shape;

/** Compile-only alias of androidx.compose.foundation.shape.RoundedCornerShape (see mapping.txt); deleted after the remap. */
public abstract class RoundedCornerShape implements shape.Shape {
}
