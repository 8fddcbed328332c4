package runtime;

/** Compile-only alias of androidx.compose.runtime.MutableState (see mapping.txt); deleted after the remap. */
public interface MutableState<T> extends androidx.compose.runtime.MutableState<T> {
}
