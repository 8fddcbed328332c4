package runtime;

/** Compile-only alias of androidx.compose.runtime.RecomposeScopeImplKt (see mapping.txt); deleted after the remap. */
public final class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        throw new UnsupportedOperationException();
    }
}
