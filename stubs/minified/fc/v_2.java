package fc;

/** Compile-only alias of kotlin.UByte (see mapping.txt); deleted after the remap. */
public final class v_2 {
    /** kotlin.UByte.Companion */
    public static final class a_2 {
    }
}
