package f1;

/** Compile-only alias of androidx.compose.foundation.layout.FlowLayoutKt (see mapping.txt); deleted after the remap. */
public final class s0_2 {
    public static void h(androidx.compose.ui.Modifier p0, androidx.compose.foundation.layout.Arrangement.Horizontal p1, androidx.compose.foundation.layout.Arrangement.Vertical p2, androidx.compose.ui.Alignment.Vertical p3, int p4, int p5, kotlin.jvm.functions.Function3 p6, androidx.compose.runtime.Composer p7, int p8, int p9) { throw new UnsupportedOperationException(); }
}
