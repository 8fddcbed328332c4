package td;

/** Compile-only alias of kotlinx.serialization.descriptors.SerialDescriptor (see mapping.txt); deleted after the remap. */
public interface f_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
