package ed;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class w_2 {
    public static final java.math.BigDecimal p(java.lang.String p0) {
        throw new UnsupportedOperationException();
    }

    public static final java.lang.Double q(java.lang.String p0) {
        throw new UnsupportedOperationException();
    }
}
