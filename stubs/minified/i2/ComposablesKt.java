package i2;

/** Compile-only alias of androidx.compose.runtime.ComposablesKt (see mapping.txt); deleted after the remap. */
public final class ComposablesKt {
    public static long b(androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void d() {
        throw new UnsupportedOperationException();
    }

    public static void invalidApplier() {
        throw new UnsupportedOperationException();
    }
}
