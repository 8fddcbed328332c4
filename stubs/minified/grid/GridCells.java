package grid;

/** Compile-only alias of androidx.compose.foundation.lazy.grid.GridCells (see mapping.txt); deleted after the remap. */
public interface GridCells extends androidx.compose.foundation.lazy.grid.GridCells {
    public static final class Adaptive implements grid.GridCells {
        public Adaptive(float p0, kotlin.jvm.internal.DefaultConstructorMarker p1) { }
        public java.util.List calculateCrossAxisCellSizes(androidx.compose.ui.unit.Density p0, int p1, int p2) { throw new UnsupportedOperationException(); }
    }
}
