package vd;

/** Compile-only alias of kotlinx.serialization.internal.ByteArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class k_2 implements rd.b_2 {
    public static final k_2 c = null;
}
