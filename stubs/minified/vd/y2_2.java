package vd;

/** Compile-only alias of kotlinx.serialization.internal.UuidSerializer (see mapping.txt); deleted after the remap. */
public abstract class y2_2 implements rd.b_2 {
    public static final y2_2 a = null;
}
