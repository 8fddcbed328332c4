package vd;

/** Compile-only alias of kotlinx.serialization.internal.GeneratedSerializer (see mapping.txt); deleted after the remap. */
/*
 * The project's hand-written serializers implement this alias with alias-typed serialize and
 * deserialize; the defaults below only satisfy javac for the real abstract methods (they vanish
 * with the stub), so no bridge clashes with the remapped project methods.
 */
public interface e0_2 extends kotlinx.serialization.internal.GeneratedSerializer, rd.b_2 {
    Object deserialize(ud.e_2 decoder);

    void serialize(ud.f_2 encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        throw new UnsupportedOperationException();
    }

    final class a_2 {
        public static kotlinx.serialization.KSerializer[] a(kotlinx.serialization.internal.GeneratedSerializer serializer) {
            throw new UnsupportedOperationException();
        }
    }
}
