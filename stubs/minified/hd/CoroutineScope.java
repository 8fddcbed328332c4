package hd;

/** Compile-only alias of kotlinx.coroutines.CoroutineScope (see mapping.txt); deleted after the remap. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
