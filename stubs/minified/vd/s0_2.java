package vd;

/** Compile-only alias of kotlinx.serialization.internal.LongArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class s0_2 implements rd.b_2 {
    public static final s0_2 c = null;
}
