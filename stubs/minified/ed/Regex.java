package ed;

/** Compile-only alias of kotlin.text.Regex (see mapping.txt); deleted after the remap. */
public final class Regex {
    public Regex(String pattern) {
    }

    public static MatchResult find$default(Regex regex, CharSequence input, int startIndex, int mask, Object marker) {
        throw new UnsupportedOperationException();
    }
}
