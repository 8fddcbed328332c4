package hd;

/** Compile-only alias of kotlinx.coroutines.BuildersKt (see mapping.txt); deleted after the remap. */
public final class BuildersKt {
    /** launch$default */
    public static kotlinx.coroutines.Job d(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask, Object marker) {
        throw new UnsupportedOperationException();
    }
}
