package x4;

/** Compile-only alias of androidx.compose.ui.unit.TextUnitKt (see mapping.txt); deleted after the remap. */
public final class TextUnitKt {
    public static long f(int value) { throw new UnsupportedOperationException(); }
}
