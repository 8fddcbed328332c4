package layout;

/** Compile-only alias of androidx.compose.foundation.layout.RowScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class RowScopeInstance implements layout.RowScope {
    public static final layout.RowScopeInstance INSTANCE = null;
}
