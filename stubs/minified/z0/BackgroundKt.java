package z0;

/** Compile-only alias of androidx.compose.foundation.BackgroundKt (see mapping.txt); deleted after the remap. */
public final class BackgroundKt {
    public static z2.Modifier c(androidx.compose.ui.Modifier p0, long p1, androidx.compose.ui.graphics.Shape p2) { throw new UnsupportedOperationException(); }
    public static z2.Modifier d(androidx.compose.ui.Modifier p0, long p1, androidx.compose.ui.graphics.Shape p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
}
