package kd;

/** Compile-only alias of kotlinx.coroutines.flow.SharedFlow (see mapping.txt); deleted after the remap. */
public interface SharedFlow<T> extends kotlinx.coroutines.flow.SharedFlow<T> {
    /** collect, redeclared raw: javac cannot merge Flow.collect and SharedFlow.collect (returns Nothing) */
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
