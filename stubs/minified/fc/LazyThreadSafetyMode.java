package fc;

/** Compile-only alias of kotlin.LazyThreadSafetyMode (see mapping.txt); deleted after the remap. */
public final class LazyThreadSafetyMode {
    public static final LazyThreadSafetyMode PUBLICATION = null;
}
