package material;

/** Compile-only alias of androidx.compose.material3.MaterialTheme (see mapping.txt); deleted after the remap. */
public final class Theme {
    public static final Theme a = null; // -> INSTANCE
    public final material.TypographyText e(androidx.compose.runtime.Composer composer, int changed) { // -> getTypography
        return null;
    }
}
