package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonKt (see mapping.txt); deleted after the remap. */
public final class JsonKt {
    public static Json Json$default(kotlinx.serialization.json.Json from, kotlin.jvm.functions.Function1 builderAction, int mask, Object marker) {
        throw new UnsupportedOperationException();
    }
}
