package vd;

/** Compile-only alias of kotlinx.serialization.internal.NothingSerializer (see mapping.txt); deleted after the remap. */
public abstract class c1_2 implements rd.b_2 {
    public static final c1_2 a = null;
}
