package vd;

/** Compile-only alias of kotlinx.serialization.internal.ReferenceArraySerializer (see mapping.txt); deleted after the remap. */
public class y1_2 implements rd.b_2 {
    /**
     * Ignores both arguments; each method throws, unlike the library array serializer.
     */
    public y1_2(kotlin.reflect.KClass kClass, kotlinx.serialization.KSerializer elementSerializer) {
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
