package fc;

/** Compile-only alias of kotlin.LazyKt (see mapping.txt); deleted after the remap. */
public final class LazyKt {
    public static final <T> fc.Lazy<T> lazy(fc.LazyThreadSafetyMode p0, kotlin.jvm.functions.Function0<? extends T> p1) {
        throw new UnsupportedOperationException();
    }
}
