package text;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class Truncator {
    public static String truncate(String text, int n) { return null; }
}
