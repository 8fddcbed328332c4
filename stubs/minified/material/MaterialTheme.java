package material;

/** Compile-only alias of androidx.compose.material3.MaterialTheme (see mapping.txt); deleted after the remap. */
public final class MaterialTheme {
    public static final MaterialTheme INSTANCE = null;
    public final material.TypographyStyle getTypography(androidx.compose.runtime.Composer composer, int changed) {
        return null;
    }
}
