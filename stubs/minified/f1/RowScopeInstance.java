package f1;

/** Compile-only alias of androidx.compose.foundation.layout.RowScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class RowScopeInstance implements f1.RowScope {
    public static final f1.RowScopeInstance a = null;
    public static final f1.RowScopeInstance INSTANCE = null;
}
