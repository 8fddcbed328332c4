package vector;

/** Compile-only alias of androidx.compose.ui.graphics.vector.ImageVector (see mapping.txt); deleted after the remap. */
public interface Painter extends n3.d_2 {
}
