package ud;

/** Compile-only alias of kotlinx.serialization.encoding.Decoder (see mapping.txt); deleted after the remap. */
public interface Decoder extends kotlinx.serialization.encoding.Decoder {
    @Override
    CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
