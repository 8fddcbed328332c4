package wc;

/** Compile-only alias of kotlin.jvm.internal.Reflection (see mapping.txt); deleted after the remap. */
public final class k0_2 {
    public static cd.b_2 b(java.lang.Class p0) {
        throw new UnsupportedOperationException();
    }
}
