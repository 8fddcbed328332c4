package vd;

/** Compile-only alias of kotlinx.serialization.internal.UnitSerializer (see mapping.txt); deleted after the remap. */
public abstract class x2_2 implements rd.b_2 {
    public static final x2_2 b = null;
}
