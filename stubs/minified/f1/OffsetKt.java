package f1;

/** Compile-only alias of androidx.compose.foundation.layout.OffsetKt (see mapping.txt); deleted after the remap. */
public final class OffsetKt {
    public static z2.Modifier d(androidx.compose.ui.Modifier p0, float p1, float p2) { throw new UnsupportedOperationException(); }
}
