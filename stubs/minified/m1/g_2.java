package m1;

/** Compile-only alias of androidx.compose.foundation.shape.RoundedCornerShape (see mapping.txt); deleted after the remap. */
public abstract class g_2 implements androidx.compose.ui.graphics.Shape {
}
