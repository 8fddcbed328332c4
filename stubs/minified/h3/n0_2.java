package h3;

/** Compile-only alias of androidx.compose.ui.graphics.AndroidImageBitmap_androidKt (see mapping.txt); deleted after the remap. */
public final class n0_2 {
    public static i2_2 c(android.graphics.Bitmap bitmap) { return null; }
}
