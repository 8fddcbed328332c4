package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonObject (see mapping.txt); deleted after the remap. */
public final class c0_2 extends i_2 {
    public i_2 get(String key) {
        throw new UnsupportedOperationException();
    }
}
