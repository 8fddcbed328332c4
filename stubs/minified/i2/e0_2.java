package i2;

/** Compile-only alias of androidx.compose.runtime.CompositionLocalMap (see mapping.txt); deleted after the remap. */
public interface e0_2 extends CompositionLocalMap {
}
