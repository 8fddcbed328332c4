package wd;

/** Compile-only alias of kotlinx.serialization.json.Json (see mapping.txt); deleted after the remap. */
public abstract class b_2 {
    public static final Default d = null;

    public final i_2 f(String string) {
        throw new UnsupportedOperationException();
    }

    /** Compile-only alias of kotlinx.serialization.json.Json$Default (see mapping.txt); deleted after the remap. */
    public static final class Default extends b_2 {
    }
}
