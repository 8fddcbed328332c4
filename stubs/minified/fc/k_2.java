package fc;

/** Compile-only alias of kotlin.LazyKt (see mapping.txt); deleted after the remap. */
public final class k_2 {
    public static final <T> fc.j_2<T> a(fc.l_2 p0, kotlin.jvm.functions.Function0<? extends T> p1) {
        throw new UnsupportedOperationException();
    }

    public static final <T> fc.j_2<T> b(kotlin.jvm.functions.Function0<? extends T> p0) {
        throw new UnsupportedOperationException();
    }
}
