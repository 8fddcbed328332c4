package re;

/** Compile-only alias of retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory (see mapping.txt); deleted after the remap. */
public final class c_2 {
    /** create */
    public static retrofit2.Converter.Factory a(kotlinx.serialization.StringFormat format, okhttp3.MediaType contentType) {
        throw new UnsupportedOperationException();
    }

    /** create */
    public static retrofit2.Converter.Factory a(kotlinx.serialization.StringFormat format, zd.y_2 contentType) {
        throw new UnsupportedOperationException();
    }
}
