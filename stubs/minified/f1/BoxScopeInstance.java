package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class BoxScopeInstance implements f1.BoxScope {
    public static final f1.BoxScopeInstance INSTANCE = null;
}
