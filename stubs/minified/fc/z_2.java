package fc;

/** Compile-only alias of kotlin.ULong (see mapping.txt); deleted after the remap. */
public final class z_2 {
    /** kotlin.ULong.Companion */
    public static final class a_2 {
    }
}
