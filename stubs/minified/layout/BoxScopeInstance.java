package layout;

/** Compile-only alias of androidx.compose.foundation.layout.BoxScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class BoxScopeInstance implements androidx.compose.foundation.layout.BoxScope {
    public static final layout.BoxScopeInstance a = null;
}
