package vd;

/** Compile-only alias of kotlinx.serialization.internal.IntSerializer (see mapping.txt); deleted after the remap. */
public abstract class j0_2 implements rd.b_2 {
    public static final j0_2 a = null;
}
