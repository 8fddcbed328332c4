package f1;

/** Compile-only alias of androidx.compose.foundation.layout.RowScope (see mapping.txt); deleted after the remap. */
public interface ComposableScope extends androidx.compose.foundation.layout.RowScope {
}
