package vd;

/** Compile-only alias of kotlinx.serialization.internal.ByteSerializer (see mapping.txt); deleted after the remap. */
public abstract class l_2 implements rd.b_2 {
    public static final l_2 a = null;
}
