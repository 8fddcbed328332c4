package e2;

/** Compile-only alias of androidx.compose.material3.ContentColorKt (see mapping.txt); deleted after the remap. */
public final class ContentColorKt {
    public static i2.ProvidableCompositionLocal a() { // -> getLocalContentColor
        return null;
    }
}
