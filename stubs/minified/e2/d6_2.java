package e2;

/** Compile-only alias of androidx.compose.material3.SwitchDefaults (see mapping.txt); deleted after the remap. */
public final class d6_2 {
    public static final d6_2 a = null; // -> INSTANCE
    public final androidx.compose.material3.SwitchColors b(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) { // -> colors-V1nXRL4
        return null;
    }
}
