package zd;

/** Compile-only alias of okhttp3.MediaType (see mapping.txt); deleted after the remap. */
public class y_2 {
    /** Companion */
    public static final a_2 e = null;

    /** okhttp3.MediaType.Companion */
    public static final class a_2 {
        /** get */
        public final y_2 a(String mediaType) {
            throw new UnsupportedOperationException();
        }
    }
}
