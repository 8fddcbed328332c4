package i2;

/** Compile-only alias of androidx.compose.runtime.ComposerKt (see mapping.txt); deleted after the remap. */
public final class ComposerTracing {
    public static boolean j() {
        throw new UnsupportedOperationException();
    }

    public static void m(int key, int dirty1, int dirty2, String info) {
        throw new UnsupportedOperationException();
    }

    public static void l() {
        throw new UnsupportedOperationException();
    }
}
