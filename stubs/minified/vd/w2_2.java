package vd;

/** Compile-only alias of kotlinx.serialization.internal.UShortSerializer (see mapping.txt); deleted after the remap. */
public abstract class w2_2 implements rd.b_2 {
    public static final w2_2 a = null;
}
