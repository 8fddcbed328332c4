package ud;

/** Compile-only alias of kotlinx.serialization.encoding.Encoder (see mapping.txt); deleted after the remap. */
public interface f_2 extends kotlinx.serialization.encoding.Encoder {
    d_2 b(kotlinx.serialization.descriptors.SerialDescriptor descriptor);
}
