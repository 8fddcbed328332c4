package e2;

/** Compile-only alias of androidx.compose.material3.ButtonDefaults (see mapping.txt); deleted after the remap. */
public final class s_2 {
    public static final s_2 a = null; // -> INSTANCE
    public e2.r_2 b(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> buttonColors-ro_MJ88
        return null;
    }
    public e2.r_2 p(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> outlinedButtonColors-ro_MJ88
        return null;
    }
}
