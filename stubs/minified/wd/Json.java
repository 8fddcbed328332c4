package wd;

/** Compile-only alias of kotlinx.serialization.json.Json (see mapping.txt); deleted after the remap. */
public abstract class Json {
    public kotlinx.serialization.modules.SerializersModule a() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws here; the library parses the string into a value.
     */
    public final Object decodeFromString(kotlinx.serialization.DeserializationStrategy deserializer, String string) {
        throw new UnsupportedOperationException();
    }

    public final String encodeToString(kotlinx.serialization.SerializationStrategy serializer, Object value) {
        throw new UnsupportedOperationException();
    }
}
