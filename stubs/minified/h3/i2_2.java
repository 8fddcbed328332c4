package h3;

/** Compile-only alias of androidx.compose.ui.graphics.ImageBitmap (see mapping.txt); deleted after the remap. */
public interface i2_2 extends androidx.compose.ui.graphics.ImageBitmap {
}
