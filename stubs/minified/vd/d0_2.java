package vd;

/** Compile-only alias of kotlinx.serialization.internal.FloatSerializer (see mapping.txt); deleted after the remap. */
public abstract class d0_2 implements rd.b_2 {
    public static final d0_2 a = null;
}
