package runtime;

/** Compile-only alias of androidx.compose.runtime.ProvidedValue (see mapping.txt); deleted after the remap. */
public final class ProvidedValue {
    public static int i;
}
