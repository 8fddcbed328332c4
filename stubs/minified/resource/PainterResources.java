package resource;

/** Compile-only alias of androidx.compose.ui.res.PainterResources_androidKt (see mapping.txt); deleted after the remap. */
public final class PainterResources {
    public static androidx.compose.ui.graphics.painter.Painter c(int id, androidx.compose.runtime.Composer composer, int changed) { return null; }
}
