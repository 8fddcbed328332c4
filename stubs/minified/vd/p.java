package vd;

/** Compile-only alias of kotlinx.serialization.internal.CharSerializer (see mapping.txt); deleted after the remap. */
public abstract class p implements rd.b_2 {
    public static final p a = null;
}
