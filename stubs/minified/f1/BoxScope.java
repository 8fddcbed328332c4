package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxScope (see mapping.txt); deleted after the remap. */
public interface BoxScope extends androidx.compose.foundation.layout.BoxScope {
}
