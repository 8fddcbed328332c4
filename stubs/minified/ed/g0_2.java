package ed;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class g0_2 {
    public static final java.lang.String n1(java.lang.String p0, int p1) {
        throw new UnsupportedOperationException();
    }

    public static final java.lang.Character k1(java.lang.CharSequence p0) {
        throw new UnsupportedOperationException();
    }
}
