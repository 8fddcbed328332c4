package g3;

/** Compile-only alias of androidx.compose.ui.geometry.Rect (see mapping.txt); deleted after the remap. */
public final class g_2 {
}
