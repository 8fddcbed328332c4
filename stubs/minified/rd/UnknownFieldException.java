package rd;

/** Compile-only alias of kotlinx.serialization.UnknownFieldException (see mapping.txt); deleted after the remap. */
public final class UnknownFieldException extends kotlinx.serialization.SerializationException {
    public UnknownFieldException(int index) {
        throw new UnsupportedOperationException();
    }
}
