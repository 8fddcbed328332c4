package vd;

/** Compile-only alias of kotlinx.serialization.internal.UIntSerializer (see mapping.txt); deleted after the remap. */
public abstract class q2_2 implements rd.b_2 {
    public static final q2_2 a = null;
}
