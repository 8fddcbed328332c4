package runtime;

/** Compile-only alias of androidx.compose.runtime.SnapshotStateKt (see mapping.txt); deleted after the remap. */
public final class FlowStateKt {
    public static <S extends androidx.compose.runtime.State> S collectAsState(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }
}
