package rd;

/** Compile-only alias of kotlinx.serialization.KSerializer (see mapping.txt); deleted after the remap. */
public interface b_2 extends kotlinx.serialization.KSerializer, a_2, m_2 {
}
