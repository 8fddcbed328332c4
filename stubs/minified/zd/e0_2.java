package zd;

/** Compile-only alias of okhttp3.Request (see mapping.txt); deleted after the remap. */
public class e0_2 {
    /** header */
    public final String d(String name) {
        throw new UnsupportedOperationException();
    }

    /** method */
    public final String g() {
        throw new UnsupportedOperationException();
    }

    /** newBuilder */
    public final a_2 h() {
        throw new UnsupportedOperationException();
    }

    /** okhttp3.Request.Builder */
    public static class a_2 {
        /** header */
        public a_2 c(String name, String value) {
            throw new UnsupportedOperationException();
        }

        /** build */
        public e0_2 b() {
            throw new UnsupportedOperationException();
        }
    }
}
