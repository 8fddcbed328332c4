package g3;

/** Compile-only alias of androidx.compose.ui.geometry.Offset (see mapping.txt); deleted after the remap. */
public final class e_2 {
}
