package runtime;

/** Compile-only alias of androidx.compose.runtime.SnapshotStateKt (see mapping.txt); deleted after the remap. */
public final class SnapshotStateKt {
    public static <S extends androidx.compose.runtime.MutableState> S j(Object value, androidx.compose.runtime.SnapshotMutationPolicy policy, int defaults, Object marker) {
        throw new UnsupportedOperationException();
    }
}
