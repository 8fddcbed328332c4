package material;

/** Compile-only alias of androidx.compose.material3.ButtonDefaults (see mapping.txt); deleted after the remap. */
public final class DialogDefaults {
    /**
     * Null, unlike ButtonDefaults.INSTANCE, so calls on it throw NullPointerException.
     */
    public static final DialogDefaults a = null; // -> INSTANCE
    public androidx.compose.material3.ButtonColors b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> buttonColors-ro_MJ88
        return null;
    }
    public androidx.compose.material3.ButtonColors p(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> outlinedButtonColors-ro_MJ88
        return null;
    }
}
