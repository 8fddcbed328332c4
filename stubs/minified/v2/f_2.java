package v2;

/** Compile-only alias of androidx.compose.runtime.saveable.RememberSaveableKt (see mapping.txt); deleted after the remap. */
public final class f_2 {
    /** rememberSaveable(Object[], Function0, Composer, int) */
    public static Object l(Object[] inputs, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
