package painter;

/** Compile-only alias of androidx.compose.ui.graphics.painter.Painter (see mapping.txt); deleted after the remap. */
public abstract class ImagePainter {
    /** Painter's compose stability flag ($stable, not present in ui-graphics 1.9.4): 8 = unstable; a constant, so javac inlines it. */
    public static final int s = 8;
}
