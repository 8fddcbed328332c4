/*
 * Adds single-letter abstract methods absent from kotlinx's real CompositeEncoder interface.
 */
package ud;

/** Compile-only alias of kotlinx.serialization.encoding.CompositeEncoder (see mapping.txt); deleted after the remap. */
public interface d_2 extends kotlinx.serialization.encoding.CompositeEncoder {
    void D(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, kotlinx.serialization.SerializationStrategy serializer, Object value);

    void c(kotlinx.serialization.descriptors.SerialDescriptor descriptor);

    void u(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, String value);

    void w(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index, double value);

    boolean x(kotlinx.serialization.descriptors.SerialDescriptor descriptor, int index);
}
