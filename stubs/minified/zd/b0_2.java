package zd;

/** Compile-only alias of okhttp3.OkHttpClient (see mapping.txt); deleted after the remap. */
public class b0_2 {
    /** okhttp3.OkHttpClient.Builder */
    public static class a_2 {
        public a_2() {
        }

        /** build */
        public final b0_2 c() {
            throw new UnsupportedOperationException();
        }
    }
}
