package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxKt (see mapping.txt); deleted after the remap. */
public final class m_2 {
    public static void b(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) { throw new UnsupportedOperationException(); }
    public static <T extends androidx.compose.ui.layout.MeasurePolicy> T h(androidx.compose.ui.Alignment p0, boolean p1) { throw new UnsupportedOperationException(); }
}
