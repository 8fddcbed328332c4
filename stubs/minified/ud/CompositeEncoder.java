package ud;

/** Compile-only alias of kotlinx.serialization.encoding.CompositeEncoder (see mapping.txt); deleted after the remap. */
public interface CompositeEncoder extends kotlinx.serialization.encoding.CompositeEncoder {
    void B(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value);

    void D(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value);
}
