package kd;

/** Compile-only alias of kotlinx.coroutines.flow.MutableStateFlow (see mapping.txt); deleted after the remap. */
public interface MutableStateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
    /** collect, redeclared raw: javac cannot merge Flow.collect and SharedFlow.collect (returns Nothing) */
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
