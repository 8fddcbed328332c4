package grid;

/** Compile-only alias of androidx.compose.foundation.lazy.grid.LazyGridItemScope (see mapping.txt); deleted after the remap. */
public interface LazyGridItemScope extends androidx.compose.foundation.lazy.grid.LazyGridItemScope {
}
