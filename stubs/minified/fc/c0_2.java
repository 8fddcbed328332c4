package fc;

/** Compile-only alias of kotlin.UShort (see mapping.txt); deleted after the remap. */
public final class c0_2 {
    /** kotlin.UShort.Companion */
    public static final class a_2 {
    }
}
