package text;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class StringUtils {
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) { return null; }
}
