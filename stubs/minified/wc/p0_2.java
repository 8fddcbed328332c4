package wc;

/** Compile-only alias of kotlin.jvm.internal.TypeIntrinsics (see mapping.txt); deleted after the remap. */
public final class p0_2 {
    public static java.lang.Object e(java.lang.Object p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static boolean k(java.lang.Object p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
