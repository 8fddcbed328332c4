package kd;

/** Compile-only alias of kotlinx.coroutines.flow.FlowCollector (see mapping.txt); deleted after the remap. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
