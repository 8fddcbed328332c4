package vd;

/** Compile-only alias of kotlinx.serialization.internal.IntArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class i0_2 implements rd.b_2 {
    public static final i0_2 c = null;
}
