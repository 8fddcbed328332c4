package draw;

/** Compile-only alias of androidx.compose.ui.draw.ClipKt (see mapping.txt); deleted after the remap. */
public final class ClipKt {
    public static ui.Modifier clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) { return null; }
}
