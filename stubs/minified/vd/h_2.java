package vd;

/** Compile-only alias of kotlinx.serialization.internal.BooleanArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class h_2 implements rd.b_2 {
    public static final h_2 c = null;
}
