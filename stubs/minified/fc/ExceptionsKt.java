package fc;

/** Compile-only alias of kotlin.ExceptionsKt (see mapping.txt); deleted after the remap. */
public final class ExceptionsKt {
    public static final void addSuppressed(java.lang.Throwable p0, java.lang.Throwable p1) {
        throw new UnsupportedOperationException();
    }
}
