package vd;

/** Compile-only alias of kotlinx.serialization.internal.DoubleArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class t_2 implements rd.b_2 {
    public static final t_2 c = null;
}
