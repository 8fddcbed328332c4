package rd;

/** Compile-only alias of kotlinx.serialization.DeserializationStrategy (see mapping.txt); deleted after the remap. */
public interface DeserializationStrategy extends kotlinx.serialization.DeserializationStrategy {
}
