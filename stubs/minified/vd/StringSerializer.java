package vd;

/** Compile-only alias of kotlinx.serialization.internal.StringSerializer (see mapping.txt); deleted after the remap. */
public abstract class StringSerializer implements rd.b_2 {
    public static final StringSerializer INSTANCE = null;
}
