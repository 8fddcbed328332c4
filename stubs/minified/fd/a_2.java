package fd;

/** Compile-only alias of kotlin.time.Duration (see mapping.txt); deleted after the remap. */
public final class a_2 {
    /** kotlin.time.Duration.Companion */
    public static final class a_3 {
    }
}
