package i2;

/** Compile-only alias of androidx.compose.runtime.CompositionLocalKt (see mapping.txt); deleted after the remap. */
public final class CompositionLocalKt {
    public static void d(ProvidedValue[] values, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static ProvidableCompositionLocal h(kotlin.jvm.functions.Function0 defaultFactory) {
        throw new UnsupportedOperationException();
    }
}
