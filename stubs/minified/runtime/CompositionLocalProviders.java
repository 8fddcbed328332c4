package runtime;

/** Compile-only alias of androidx.compose.runtime.CompositionLocalKt (see mapping.txt); deleted after the remap. */
public final class CompositionLocalProviders {
    public static void c(i2.ProvidedValue value, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
