package fc;

/** Compile-only alias of kotlin.Result (see mapping.txt); deleted after the remap. */
public final class Result {
    public static final Companion Companion = null;

    public static Object b(Object value) {
        throw new UnsupportedOperationException();
    }

    public static Object constructorImpl(Object value) {
        throw new UnsupportedOperationException();
    }

    public static boolean g(Object result) {
        throw new UnsupportedOperationException();
    }

    /** kotlin.Result.Companion */
    public static final class Companion {
    }
}
