package ud;

/** Compile-only alias of kotlinx.serialization.encoding.Encoder (see mapping.txt); deleted after the remap. */
public interface Encoder extends kotlinx.serialization.encoding.Encoder {
    @Override
    CompositeEncoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
