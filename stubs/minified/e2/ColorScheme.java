package e2;

/** Compile-only alias of androidx.compose.material3.ColorScheme (see mapping.txt); deleted after the remap. */
public final class ColorScheme {
    public final long a() { // -> getBackground-0d7_KjU
        return 0;
    }
    public final long O() { // -> getPrimary-0d7_KjU
        return 0;
    }
}
