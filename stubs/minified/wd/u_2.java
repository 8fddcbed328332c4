package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonKt (see mapping.txt); deleted after the remap. */
public final class u_2 {
    public static kotlinx.serialization.json.Json b(kotlinx.serialization.json.Json from, kotlin.jvm.functions.Function1<? super JsonBuilder, kotlin.Unit> builderAction, int mask, Object marker) {
        throw new UnsupportedOperationException();
    }
}
