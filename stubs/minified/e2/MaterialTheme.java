package e2;

/** Compile-only alias of androidx.compose.material3.MaterialTheme (see mapping.txt); deleted after the remap. */
public final class MaterialTheme {
    public static final MaterialTheme INSTANCE = null;
    public static final MaterialTheme a = null; // -> INSTANCE
    public final e2.TypographyT e(androidx.compose.runtime.Composer composer, int changed) { // -> getTypography
        return null;
    }
    public final e2.TypographyT getTypography(androidx.compose.runtime.Composer composer, int changed) {
        return null;
    }
    public final e2.ColorScheme a(androidx.compose.runtime.Composer composer, int changed) { // -> getColorScheme
        return null;
    }
}
