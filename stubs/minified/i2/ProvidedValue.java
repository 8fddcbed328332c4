package i2;

/** Compile-only alias of androidx.compose.runtime.ProvidedValue (see mapping.txt); deleted after the remap. */
public final class ProvidedValue {
}
