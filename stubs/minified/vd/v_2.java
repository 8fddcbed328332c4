package vd;

/** Compile-only alias of kotlinx.serialization.internal.DurationSerializer (see mapping.txt); deleted after the remap. */
public abstract class v_2 implements rd.b_2 {
    public static final v_2 a = null;
}
