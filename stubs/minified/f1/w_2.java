package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxWithConstraintsKt (see mapping.txt); deleted after the remap. */
public final class w_2 {
    public static void d(androidx.compose.ui.Modifier p0, androidx.compose.ui.Alignment p1, boolean p2, kotlin.jvm.functions.Function3 p3, androidx.compose.runtime.Composer p4, int p5, int p6) { throw new UnsupportedOperationException(); }
}
