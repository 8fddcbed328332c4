package vd;

/** Compile-only alias of kotlinx.serialization.internal.StringSerializer (see mapping.txt); deleted after the remap. */
public abstract class e2_2 implements rd.b_2 {
    public static final e2_2 a = null;
}
