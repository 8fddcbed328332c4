package vd;

/** Compile-only alias of kotlinx.serialization.internal.ShortArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class c2_2 implements rd.b_2 {
    public static final c2_2 c = null;
}
