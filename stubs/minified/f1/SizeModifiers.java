package f1;

/** Compile-only alias of androidx.compose.foundation.layout.SizeKt (see mapping.txt); deleted after the remap. */
public final class SizeModifiers {
    public static z2.Modifier p(androidx.compose.ui.Modifier p0, float p1) { throw new UnsupportedOperationException(); }
}
