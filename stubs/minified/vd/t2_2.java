package vd;

/** Compile-only alias of kotlinx.serialization.internal.ULongSerializer (see mapping.txt); deleted after the remap. */
public abstract class t2_2 implements rd.b_2 {
    public static final t2_2 a = null;
}
