package d;

/** Compile-only alias of androidx.activity.compose.LocalActivityResultRegistryOwner (see mapping.txt); deleted after the remap. */
public final class r_2 {
    /** INSTANCE */
    public static final r_2 a = null;

    /** getCurrent */
    public final androidx.activity.result.ActivityResultRegistryOwner b(androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
