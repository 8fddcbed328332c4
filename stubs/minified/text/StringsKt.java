package text;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class StringsKt {
    public static String trimEnd(String text, char... chars) { return null; }
}
