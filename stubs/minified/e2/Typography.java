package e2;

/** Compile-only alias of androidx.compose.material3.MaterialTheme (see mapping.txt); deleted after the remap. */
public final class Typography {
    public static final Typography a = null; // -> INSTANCE
    public final e2.TypographyT e(androidx.compose.runtime.Composer composer, int changed) { // -> getTypography
        return null;
    }
}
