/*
 * Ignores all three serializers the library applies per triple component; methods throw.
 */
package vd;

/** Compile-only alias of kotlinx.serialization.internal.TripleSerializer (see mapping.txt); deleted after the remap. */
public class j2_2 implements rd.b_2 {
    public j2_2(kotlinx.serialization.KSerializer aSerializer, kotlinx.serialization.KSerializer bSerializer, kotlinx.serialization.KSerializer cSerializer) {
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
