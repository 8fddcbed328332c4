package runtime;

/** Compile-only alias of androidx.compose.runtime.ComposablesKt (see mapping.txt); deleted after the remap. */
public final class ComposablesKt {
    public static long getCurrentCompositeKeyHash(androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }

    public static void invalidApplier() {
        throw new UnsupportedOperationException();
    }
}
