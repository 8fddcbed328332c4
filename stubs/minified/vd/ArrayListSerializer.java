/*
 * Ignores elementSerializer, which the library applies per element; methods throw.
 */
package vd;

/** Compile-only alias of kotlinx.serialization.internal.ArrayListSerializer (see mapping.txt); deleted after the remap. */
public class ArrayListSerializer implements rd.b_2 {
    public ArrayListSerializer(kotlinx.serialization.KSerializer elementSerializer) {
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        throw new UnsupportedOperationException();
    }
}
