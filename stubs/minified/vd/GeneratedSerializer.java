package vd;

/** Compile-only alias of kotlinx.serialization.internal.GeneratedSerializer (see mapping.txt); deleted after the remap. */
/*
 * The project's hand-written serializers implement this alias with alias-typed serialize and
 * deserialize; the defaults below only satisfy javac for the real abstract methods (they vanish
 * with the stub), so no bridge clashes with the remapped project methods.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer {
    Object deserialize(ud.Decoder decoder);

    void serialize(ud.Encoder encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        throw new UnsupportedOperationException();
    }

    final class DefaultImpls {
        public static kotlinx.serialization.KSerializer[] typeParametersSerializers(kotlinx.serialization.internal.GeneratedSerializer serializer) {
            throw new UnsupportedOperationException();
        }
    }
}
