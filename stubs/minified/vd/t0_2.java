package vd;

/** Compile-only alias of kotlinx.serialization.internal.LongSerializer (see mapping.txt); deleted after the remap. */
public abstract class t0_2 implements rd.b_2 {
    public static final t0_2 a = null;
}
