package material;

/** Compile-only alias of androidx.compose.material3.ContentColorKt (see mapping.txt); deleted after the remap. */
public final class ContentColors {
    public static i2.ProvidableCompositionLocal a() { // -> getLocalContentColor
        return null;
    }
}
