package fc;

/** Compile-only alias of kotlin.Result (see mapping.txt); deleted after the remap. */
public final class p {
    public static final a_2 n = null;

    public static Object b(Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean g(Object result) {
        throw new UnsupportedOperationException();
    }

    /** kotlin.Result.Companion */
    public static final class a_2 {
    }
}
