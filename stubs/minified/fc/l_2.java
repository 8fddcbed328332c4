package fc;

/** Compile-only alias of kotlin.LazyThreadSafetyMode (see mapping.txt); deleted after the remap. */
public final class l_2 {
    public static final l_2 PUBLICATION = null;
}
