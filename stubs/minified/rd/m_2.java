package rd;

/** Compile-only alias of kotlinx.serialization.SerializationStrategy (see mapping.txt); deleted after the remap. */
public interface m_2 extends kotlinx.serialization.SerializationStrategy {
}
