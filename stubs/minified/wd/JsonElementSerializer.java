package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonElementSerializer (see mapping.txt); deleted after the remap. */
public abstract class JsonElementSerializer implements rd.b_2 {
    public static final JsonElementSerializer INSTANCE = null;
}
