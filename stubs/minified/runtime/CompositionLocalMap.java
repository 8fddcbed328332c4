package runtime;

/** Compile-only alias of androidx.compose.runtime.CompositionLocalMap (see mapping.txt); deleted after the remap. */
public interface CompositionLocalMap extends i2.CompositionLocalMap {
}
