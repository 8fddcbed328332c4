package b4;

/** Compile-only alias of androidx.compose.ui.platform.CompositionLocalsKt (see mapping.txt); deleted after the remap. */
public final class p1_2 {
    /** getLocalDensity */
    public static androidx.compose.runtime.ProvidableCompositionLocal e() {
        throw new UnsupportedOperationException();
    }
}
