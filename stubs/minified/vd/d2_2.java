package vd;

/** Compile-only alias of kotlinx.serialization.internal.ShortSerializer (see mapping.txt); deleted after the remap. */
public abstract class d2_2 implements rd.b_2 {
    public static final d2_2 a = null;
}
