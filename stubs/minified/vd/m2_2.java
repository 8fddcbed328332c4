package vd;

/** Compile-only alias of kotlinx.serialization.internal.UByteArraySerializer (see mapping.txt); deleted after the remap. */
public abstract class m2_2 implements rd.b_2 {
    public static final m2_2 c = null;
}
