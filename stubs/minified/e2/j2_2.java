package e2;

/** Compile-only alias of androidx.compose.material3.MaterialTheme (see mapping.txt); deleted after the remap. */
public final class j2_2 {
    public static final j2_2 a = null; // -> INSTANCE
    public final e2.TypographyA e(androidx.compose.runtime.Composer composer, int changed) { // -> getTypography
        return null;
    }
    public final e2.ColorScheme a(androidx.compose.runtime.Composer composer, int changed) { // -> getColorScheme
        return null;
    }
}
