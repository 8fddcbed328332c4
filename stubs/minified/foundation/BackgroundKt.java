package foundation;

/** Compile-only alias of androidx.compose.foundation.BackgroundKt (see mapping.txt); deleted after the remap. */
public final class BackgroundKt {
    public static ui.Modifier background$default(androidx.compose.ui.Modifier p0, long p1, androidx.compose.ui.graphics.Shape p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
}
