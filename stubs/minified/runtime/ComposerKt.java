package runtime;

/** Compile-only alias of androidx.compose.runtime.ComposerKt (see mapping.txt); deleted after the remap. */
public final class ComposerKt {
    public static boolean isTraceInProgress() {
        throw new UnsupportedOperationException();
    }

    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {
        throw new UnsupportedOperationException();
    }

    public static void traceEventEnd() {
        throw new UnsupportedOperationException();
    }
}
