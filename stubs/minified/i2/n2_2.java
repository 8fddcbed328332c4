package i2;

/** Compile-only alias of androidx.compose.runtime.MutableState (see mapping.txt); deleted after the remap. */
public interface n2_2<T> extends androidx.compose.runtime.MutableState<T> {
}
