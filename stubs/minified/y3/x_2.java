package y3;

/** Compile-only alias of androidx.compose.ui.layout.LayoutCoordinates (see mapping.txt); deleted after the remap. */
public interface x_2 extends androidx.compose.ui.layout.LayoutCoordinates {
    long b();
}
