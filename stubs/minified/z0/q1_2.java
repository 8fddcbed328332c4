package z0;

/** Compile-only alias of androidx.compose.foundation.ImageKt (see mapping.txt); deleted after the remap. */
public final class q1_2 {
    public static void e(androidx.compose.ui.graphics.ImageBitmap p0, java.lang.String p1, androidx.compose.ui.Modifier p2, androidx.compose.ui.Alignment p3, androidx.compose.ui.layout.ContentScale p4, float p5, androidx.compose.ui.graphics.ColorFilter p6, int p7, androidx.compose.runtime.Composer p8, int p9, int p10) { throw new UnsupportedOperationException(); }
}
