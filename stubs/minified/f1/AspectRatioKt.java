package f1;

/** Compile-only alias of androidx.compose.foundation.layout.AspectRatioKt (see mapping.txt); deleted after the remap. */
public final class AspectRatioKt {
    public static z2.Modifier b(androidx.compose.ui.Modifier p0, float p1, boolean p2, int p3, java.lang.Object p4) { throw new UnsupportedOperationException(); }
}
