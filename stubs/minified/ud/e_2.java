package ud;

/** Compile-only alias of kotlinx.serialization.encoding.Decoder (see mapping.txt); deleted after the remap. */
public interface e_2 extends kotlinx.serialization.encoding.Decoder {
    c_2 b(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
