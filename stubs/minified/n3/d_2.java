package n3;

/** Compile-only alias of androidx.compose.ui.graphics.vector.ImageVector (see mapping.txt); deleted after the remap. */
public interface d_2 {
}
