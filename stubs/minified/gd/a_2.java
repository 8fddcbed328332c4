package gd;

/** Compile-only alias of kotlin.uuid.Uuid (see mapping.txt); deleted after the remap. */
public final class a_2 {
    /** kotlin.uuid.Uuid.Companion */
    public static final class a_3 {
    }
}
