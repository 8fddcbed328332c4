package f1;

/** Compile-only alias of androidx.compose.foundation.layout.SpacerKt (see mapping.txt); deleted after the remap. */
public final class SpacerKt {
    public static void a(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) { throw new UnsupportedOperationException(); }
    public static void Spacer(androidx.compose.ui.Modifier p0, androidx.compose.runtime.Composer p1, int p2) { throw new UnsupportedOperationException(); }
}
