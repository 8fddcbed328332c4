package runtime;

/** Compile-only alias of androidx.compose.runtime.State (see mapping.txt); deleted after the remap. */
public interface State<T> extends androidx.compose.runtime.State<T> {
}
