package f1;

/** Compile-only alias of androidx.compose.foundation.layout.FlowRowScope (see mapping.txt); deleted after the remap. */
public interface e1_2 extends androidx.compose.foundation.layout.FlowRowScope, f1.f3_2 {
}
