package vd;

/** Compile-only alias of kotlinx.serialization.internal.BooleanSerializer (see mapping.txt); deleted after the remap. */
public abstract class BooleanSerializer implements rd.b_2 {
    public static final BooleanSerializer INSTANCE = null;
}
