package kd;

/** Compile-only alias of kotlinx.coroutines.flow.StateFlow (see mapping.txt); deleted after the remap. */
public interface StateFlow<T> extends kotlinx.coroutines.flow.StateFlow<T> {
    /** collect, redeclared raw: javac cannot merge Flow.collect and SharedFlow.collect (returns Nothing) */
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
