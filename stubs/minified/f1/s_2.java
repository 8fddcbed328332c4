package f1;

/** Compile-only alias of androidx.compose.foundation.layout.BoxScopeInstance (see mapping.txt); deleted after the remap. */
public abstract class s_2 implements f1.r_2 {
    public static final f1.s_2 a = null;
}
