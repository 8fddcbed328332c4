package fc;

/** Compile-only alias of kotlin.UInt (see mapping.txt); deleted after the remap. */
public final class x_2 {
    /** kotlin.UInt.Companion */
    public static final class a_2 {
    }
}
