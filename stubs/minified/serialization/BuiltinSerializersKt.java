package serialization;

/** Compile-only alias of kotlinx.serialization.builtins.BuiltinSerializersKt (see mapping.txt); deleted after the remap. */
public final class BuiltinSerializersKt {
    public static kotlinx.serialization.KSerializer getNullable(kotlinx.serialization.KSerializer serializer) {
        throw new UnsupportedOperationException();
    }

    public static kotlinx.serialization.KSerializer u(kotlinx.serialization.KSerializer serializer) {
        throw new UnsupportedOperationException();
    }
}
