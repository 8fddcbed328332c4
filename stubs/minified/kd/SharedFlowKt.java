package kd;

/** Compile-only alias of kotlinx.coroutines.flow.SharedFlowKt (see mapping.txt); deleted after the remap. */
public final class SharedFlowKt {
    public static <T> MutableSharedFlow<T> MutableSharedFlow$default(int replay, int extraBufferCapacity, jd.BufferOverflow onBufferOverflow, int mask, Object marker) {
        throw new UnsupportedOperationException();
    }
}
