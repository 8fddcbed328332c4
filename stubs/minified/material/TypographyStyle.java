package material;

/** Compile-only alias of androidx.compose.material3.Typography (see mapping.txt); deleted after the remap. */
public final class TypographyStyle {
    /**
     * Each getter here returns null, while material3 Typography returns a non-null TextStyle.
     */
    public final style.TextStyle getBodyMedium() {
        return null;
    }
    public final style.TextStyle getBodySmall() {
        return null;
    }
    public final style.TextStyle getLabelMedium() {
        return null;
    }
    public final style.TextStyle getTitleMedium() {
        return null;
    }
    public final style.TextStyle getTitleSmall() {
        return null;
    }
    public final style.TextStyle getBodyLarge() {
        return null;
    }
    public final style.TextStyle getLabelSmall() {
        return null;
    }
    public final style.TextStyle getTitleLarge() {
        return null;
    }
}
