package strings;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class StringsKt__StringsKt {
    public static final java.lang.String trimStart(java.lang.String p0, char... p1) {
        throw new UnsupportedOperationException();
    }

    public static final java.lang.String padStart(java.lang.String p0, int p1, char p2) {
        throw new UnsupportedOperationException();
    }
}
