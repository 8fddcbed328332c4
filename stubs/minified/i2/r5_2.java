package i2;

/** Compile-only alias of androidx.compose.runtime.State (see mapping.txt); deleted after the remap. */
public interface r5_2<T> extends androidx.compose.runtime.State<T> {
}
