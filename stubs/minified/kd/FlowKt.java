package kd;

/** Compile-only alias of kotlinx.coroutines.flow.FlowKt (see mapping.txt); deleted after the remap. */
public final class FlowKt {
    public static <T> SharedFlow<T> asSharedFlow(kotlinx.coroutines.flow.MutableSharedFlow<T> flow) {
        throw new UnsupportedOperationException();
    }

    public static <T> StateFlow<T> asStateFlow(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        throw new UnsupportedOperationException();
    }
}
