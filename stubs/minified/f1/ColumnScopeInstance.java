package f1;

/** Compile-only alias of androidx.compose.foundation.layout.ColumnScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class ColumnScopeInstance implements f1.ColumnScope {
    public static final f1.ColumnScopeInstance INSTANCE = null;
}
