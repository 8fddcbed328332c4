package vd;

/** Compile-only alias of kotlinx.serialization.internal.CharArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class o_2 implements rd.b_2 {
    public static final o_2 c = null;
}
