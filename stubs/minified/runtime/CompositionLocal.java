package runtime;

/** Compile-only alias of androidx.compose.runtime.CompositionLocalMap, as BrandingKt uses it (see mapping.txt); deleted after the remap. */
public interface CompositionLocal extends i2.CompositionLocalMap {
}
