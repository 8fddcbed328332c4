package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxWithConstraintsScope (see mapping.txt); deleted after the remap. */
public interface x_2 extends androidx.compose.foundation.layout.BoxWithConstraintsScope, f1.r_2 {
    long d();
    float e();
    float f();
}
