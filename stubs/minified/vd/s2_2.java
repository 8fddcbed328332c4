package vd;

/** Compile-only alias of kotlinx.serialization.internal.ULongArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class s2_2 implements rd.b_2 {
    public static final s2_2 c = null;
}
