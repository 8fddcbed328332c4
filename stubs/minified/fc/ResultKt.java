package fc;

/** Compile-only alias of kotlin.ResultKt (see mapping.txt); deleted after the remap. */
public final class ResultKt {
    public static final java.lang.Object createFailure(java.lang.Throwable p0) {
        throw new UnsupportedOperationException();
    }
}
