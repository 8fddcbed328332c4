package qe;

/** Compile-only alias of retrofit2.Retrofit (see mapping.txt); deleted after the remap. */
public final class z_2 {
    /** create */
    public <T> T b(Class<T> service) {
        // Throws, while Retrofit returns a service proxy.
        throw new UnsupportedOperationException();
    }

    /** retrofit2.Retrofit.Builder */
    public static final class b_2 {
        public b_2() {
        }

        /** baseUrl */
        public b_2 b(String baseUrl) {
            // Throws, as do the steps below, instead of returning the builder.
            throw new UnsupportedOperationException();
        }

        /** client */
        public b_2 f(zd.b0_2 client) {
            throw new UnsupportedOperationException();
        }

        /** client */
        public b_2 f(okhttp3.OkHttpClient client) {
            throw new UnsupportedOperationException();
        }

        /** addConverterFactory */
        public b_2 a(retrofit2.Converter.Factory factory) {
            throw new UnsupportedOperationException();
        }

        /** build */
        public z_2 d() {
            throw new UnsupportedOperationException();
        }
    }
}
