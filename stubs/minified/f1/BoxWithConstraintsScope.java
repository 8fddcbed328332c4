package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxWithConstraintsScope (see mapping.txt); deleted after the remap. */
public interface BoxWithConstraintsScope extends androidx.compose.foundation.layout.BoxWithConstraintsScope {
    float e();
}
