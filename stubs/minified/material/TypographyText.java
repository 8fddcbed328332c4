package material;

/** Compile-only alias of androidx.compose.material3.Typography (see mapping.txt); deleted after the remap. */
public final class TypographyText {
    public final text.TextStyle a() { // -> getBodyLarge
        return null;
    }
    public final text.TextStyle c() { // -> getBodyMedium
        return null;
    }
    public final text.TextStyle e() { // -> getBodySmall
        return null;
    }
    public final text.TextStyle m() { // -> getHeadlineLarge
        return null;
    }
    public final text.TextStyle q() { // -> getHeadlineSmall
        return null;
    }
    public final text.TextStyle u() { // -> getLabelMedium
        return null;
    }
    public final text.TextStyle w() { // -> getLabelSmall
        return null;
    }
    public final text.TextStyle y() { // -> getTitleLarge
        return null;
    }
    public final text.TextStyle A() { // -> getTitleMedium
        return null;
    }
    public final text.TextStyle C() { // -> getTitleSmall
        return null;
    }
}
