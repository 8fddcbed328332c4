package fc;

/** Compile-only alias of kotlin.ResultKt (see mapping.txt); deleted after the remap. */
public final class q_2 {
    public static final java.lang.Object a(java.lang.Throwable p0) {
        throw new UnsupportedOperationException();
    }
}
