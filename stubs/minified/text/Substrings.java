package text;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class Substrings {
    public static String substringBefore(String text, String delimiter, String missingDelimiterValue) { return null; }
}
