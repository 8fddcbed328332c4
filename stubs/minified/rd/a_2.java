package rd;

/** Compile-only alias of kotlinx.serialization.DeserializationStrategy (see mapping.txt); deleted after the remap. */
public interface a_2 extends kotlinx.serialization.DeserializationStrategy {
}
