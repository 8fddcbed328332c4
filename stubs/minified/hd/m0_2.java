package hd;

/** Compile-only alias of kotlinx.coroutines.CoroutineScope (see mapping.txt); deleted after the remap. */
public interface m0_2 extends kotlinx.coroutines.CoroutineScope {
}
