package vd;

/** Compile-only alias of kotlinx.serialization.internal.UByteSerializer (see mapping.txt); deleted after the remap. */
public abstract class n2_2 implements rd.b_2 {
    public static final n2_2 a = null;
}
