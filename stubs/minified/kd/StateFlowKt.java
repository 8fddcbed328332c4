package kd;

/** Compile-only alias of kotlinx.coroutines.flow.StateFlowKt (see mapping.txt); deleted after the remap. */
public final class StateFlowKt {
    public static <T> MutableStateFlow<T> MutableStateFlow(T value) {
        throw new UnsupportedOperationException();
    }
}
