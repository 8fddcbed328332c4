package y3;

/** Compile-only alias of androidx.compose.ui.layout.MeasurePolicy (see mapping.txt); deleted after the remap. */
public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
