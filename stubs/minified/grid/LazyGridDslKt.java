package grid;

/** Compile-only alias of androidx.compose.foundation.lazy.grid.LazyGridDslKt (see mapping.txt); deleted after the remap. */
public final class LazyGridDslKt {
    /**
     * Throws instead of laying out a grid as Compose's LazyVerticalGrid does.
     */
    public static void LazyVerticalGrid(androidx.compose.foundation.lazy.grid.GridCells p0, androidx.compose.ui.Modifier p1, androidx.compose.foundation.lazy.grid.LazyGridState p2, androidx.compose.foundation.layout.PaddingValues p3, boolean p4, androidx.compose.foundation.layout.Arrangement.Vertical p5, androidx.compose.foundation.layout.Arrangement.Horizontal p6, androidx.compose.foundation.gestures.FlingBehavior p7, boolean p8, androidx.compose.foundation.OverscrollEffect p9, kotlin.jvm.functions.Function1 p10, androidx.compose.runtime.Composer p11, int p12, int p13, int p14) { throw new UnsupportedOperationException(); }
}
