package layout;

/** Compile-only alias of androidx.compose.foundation.layout.ColumnScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class ColumnScopeInstance implements androidx.compose.foundation.layout.ColumnScope {
    public static final layout.ColumnScopeInstance INSTANCE = null;
}
