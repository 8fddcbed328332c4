package vd;

/** Compile-only alias of kotlinx.serialization.internal.UShortArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class v2_2 implements rd.b_2 {
    public static final v2_2 c = null;
}
