package e2;

/** Compile-only alias of androidx.compose.material3.Typography (see mapping.txt); deleted after the remap. */
public final class TypographyA {
    public final l4.a4_2 a() { // -> getBodyLarge
        return null;
    }
    public final l4.a4_2 c() { // -> getBodyMedium
        return null;
    }
    public final l4.a4_2 e() { // -> getBodySmall
        return null;
    }
    public final l4.a4_2 m() { // -> getHeadlineLarge
        return null;
    }
    public final l4.a4_2 q() { // -> getHeadlineSmall
        return null;
    }
    public final l4.a4_2 u() { // -> getLabelMedium
        return null;
    }
    public final l4.a4_2 w() { // -> getLabelSmall
        return null;
    }
    public final l4.a4_2 y() { // -> getTitleLarge
        return null;
    }
    public final l4.a4_2 A() { // -> getTitleMedium
        return null;
    }
    public final l4.a4_2 C() { // -> getTitleSmall
        return null;
    }
}
