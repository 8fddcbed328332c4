package fc;

/** Compile-only alias of kotlin.Unit (stubs/minified/mapping.txt); deleted after the remap. */
public final class f0_2 {
    public static final f0_2 a = null;
}
