/*
 * Adds single-letter abstract methods absent from the real CompositeDecoder.
 */
package ud;

/** Compile-only alias of kotlinx.serialization.encoding.CompositeDecoder (see mapping.txt); deleted after the remap. */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
    int l(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    Object q(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    Object t(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);
}
