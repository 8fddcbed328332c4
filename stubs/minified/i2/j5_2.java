/*
 * Each method throws UnsupportedOperationException, whereas the Compose functions it imitates
 * return results.
 */
package i2;

/** Compile-only alias of androidx.compose.runtime.SnapshotStateKt (see mapping.txt); deleted after the remap. */
public final class j5_2 {
    public static <S extends androidx.compose.runtime.State> S b(kotlinx.coroutines.flow.StateFlow flow, kotlin.coroutines.CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    public static w2.f0_2 f() {
        throw new UnsupportedOperationException();
    }

    public static <S extends androidx.compose.runtime.MutableState> S j(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }

    public static <S extends androidx.compose.runtime.State> S p(Object value, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
