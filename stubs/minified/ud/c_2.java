/*
 * Adds single-letter abstract methods absent from kotlinx's real CompositeDecoder interface.
 */
package ud;

/** Compile-only alias of kotlinx.serialization.encoding.CompositeDecoder (see mapping.txt); deleted after the remap. */
public interface c_2 extends kotlinx.serialization.encoding.CompositeDecoder {
    double B(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);

    void c(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    int l(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    String o(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);

    Object t(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.DeserializationStrategy deserializer, Object previousValue);

    boolean x();
}
