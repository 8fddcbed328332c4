package layout;

/** Compile-only alias of androidx.compose.foundation.layout.RowScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class BoxLayoutScopes implements layout.ComposableScope {
    public static final layout.BoxLayoutScopes a = null;
}
