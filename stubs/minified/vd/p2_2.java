package vd;

/** Compile-only alias of kotlinx.serialization.internal.UIntArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class p2_2 implements rd.b_2 {
    public static final p2_2 c = null;
}
