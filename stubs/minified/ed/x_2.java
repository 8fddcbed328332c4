package ed;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class x_2 {
    public static final java.lang.Integer s(java.lang.String p0) {
        throw new UnsupportedOperationException();
    }
}
