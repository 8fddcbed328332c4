package ed;

/** Compile-only alias of kotlin.text.MatchResult (see mapping.txt); deleted after the remap. */
public interface MatchResult extends kotlin.text.MatchResult {
    /** getGroupValues */
    java.util.List<String> a();
}
