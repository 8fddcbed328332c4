package grid;

/** Compile-only alias of androidx.compose.foundation.lazy.grid.LazyGridScope (see mapping.txt); deleted after the remap. */
public interface LazyGridScope extends androidx.compose.foundation.lazy.grid.LazyGridScope {
    void items(int p0, kotlin.jvm.functions.Function1 p1, kotlin.jvm.functions.Function2 p2, kotlin.jvm.functions.Function1 p3, kotlin.jvm.functions.Function4 p4);
}
