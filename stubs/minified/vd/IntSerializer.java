package vd;

/** Compile-only alias of kotlinx.serialization.internal.IntSerializer (see mapping.txt); deleted after the remap. */
public abstract class IntSerializer implements rd.b_2 {
    public static final IntSerializer INSTANCE = null;
}
