package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonElementKt (see mapping.txt); deleted after the remap. */
public final class j_2 {
    public static String d(e0_2 primitive) {
        throw new UnsupportedOperationException();
    }

    public static c0_2 h(i_2 element) {
        throw new UnsupportedOperationException();
    }

    public static e0_2 i(i_2 element) {
        throw new UnsupportedOperationException();
    }
}
