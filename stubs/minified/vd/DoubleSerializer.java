package vd;

/** Compile-only alias of kotlinx.serialization.internal.DoubleSerializer (see mapping.txt); deleted after the remap. */
public abstract class DoubleSerializer implements rd.b_2 {
    public static final DoubleSerializer INSTANCE = null;
}
