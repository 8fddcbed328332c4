package vd;

/** Compile-only alias of kotlinx.serialization.internal.FloatArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class c0_2 implements rd.b_2 {
    public static final c0_2 c = null;
}
