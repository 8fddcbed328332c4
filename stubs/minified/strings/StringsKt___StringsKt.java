package strings;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class StringsKt___StringsKt {
    public static final java.lang.String dropLast(java.lang.String p0, int p1) {
        throw new UnsupportedOperationException();
    }
}
