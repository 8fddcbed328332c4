package f1;

/** Compile-only alias of androidx.compose.foundation.layout.RowScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class g3_2 implements f1.f3_2 {
    public static final f1.g3_2 a = null;
}
