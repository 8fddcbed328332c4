package wc;

/** Compile-only alias of kotlin.jvm.internal.Intrinsics (see mapping.txt); deleted after the remap. */
public final class t_2 {
    public static boolean c(java.lang.Object p0, java.lang.Object p1) {
        throw new UnsupportedOperationException();
    }
}
