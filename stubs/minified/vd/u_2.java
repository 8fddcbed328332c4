package vd;

/** Compile-only alias of kotlinx.serialization.internal.DoubleSerializer (see mapping.txt); deleted after the remap. */
public abstract class u_2 implements rd.b_2 {
    public static final u_2 a = null;
}
