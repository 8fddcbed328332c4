package vd;

/** Compile-only alias of kotlinx.serialization.internal.BooleanSerializer (see mapping.txt); deleted after the remap. */
public abstract class i_2 implements rd.b_2 {
    public static final i_2 a = null;
}
