package strings;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class StringsKt__StringNumberConversionsKt {
    public static final java.lang.Long toLongOrNull(java.lang.String p0) {
        throw new UnsupportedOperationException();
    }
}
