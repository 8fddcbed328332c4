package ed;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class StringsKt__StringsKt {
    public static final java.lang.CharSequence trim(java.lang.CharSequence p0) {
        throw new UnsupportedOperationException();
    }

    public static final java.lang.String trimEnd(java.lang.String p0, char... p1) {
        throw new UnsupportedOperationException();
    }
}
