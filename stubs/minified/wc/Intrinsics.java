package wc;

/** Compile-only alias of kotlin.jvm.internal.Intrinsics (see mapping.txt); deleted after the remap. */
public final class Intrinsics {
    public static boolean areEqual(java.lang.Object p0, java.lang.Object p1) {
        throw new UnsupportedOperationException();
    }

    public static boolean c(java.lang.Object p0, java.lang.Object p1) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws always; the library throws only on null.
     */
    public static void checkNotNullParameter(java.lang.Object p0, java.lang.String p1) {
        throw new UnsupportedOperationException();
    }
}
