/*
 * Ignores serializer, the library's handler of non-null values; methods throw.
 */
package vd;

/** Compile-only alias of kotlinx.serialization.internal.NullableSerializer (see mapping.txt); deleted after the remap. */
public class d1_2 implements rd.b_2 {
    public d1_2(kotlinx.serialization.KSerializer serializer) {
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
