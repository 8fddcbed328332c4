/*
 * Every getter returns null, whereas Material3 Typography getters return a non-null TextStyle.
 */
package e2;

/** Compile-only alias of androidx.compose.material3.Typography (see mapping.txt); deleted after the remap. */
public final class TypographyT {
    public final l4.TextStyle a() { // -> getBodyLarge
        return null;
    }
    public final l4.TextStyle c() { // -> getBodyMedium
        return null;
    }
    public final l4.TextStyle e() { // -> getBodySmall
        return null;
    }
    public final l4.TextStyle m() { // -> getHeadlineLarge
        return null;
    }
    public final l4.TextStyle q() { // -> getHeadlineSmall
        return null;
    }
    public final l4.TextStyle u() { // -> getLabelMedium
        return null;
    }
    public final l4.TextStyle w() { // -> getLabelSmall
        return null;
    }
    public final l4.TextStyle y() { // -> getTitleLarge
        return null;
    }
    public final l4.TextStyle A() { // -> getTitleMedium
        return null;
    }
    public final l4.TextStyle C() { // -> getTitleSmall
        return null;
    }
    public final l4.TextStyle getBodyMedium() {
        return null;
    }
    public final l4.TextStyle getBodySmall() {
        return null;
    }
    public final l4.TextStyle getLabelMedium() {
        return null;
    }
    public final l4.TextStyle getTitleMedium() {
        return null;
    }
    public final l4.TextStyle getTitleSmall() {
        return null;
    }
    public final l4.TextStyle getBodyLarge() {
        return null;
    }
    public final l4.TextStyle getLabelSmall() {
        return null;
    }
    public final l4.TextStyle getTitleLarge() {
        return null;
    }
}
