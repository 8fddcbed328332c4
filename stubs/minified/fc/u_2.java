package fc;

/** Compile-only alias of kotlin.TuplesKt (see mapping.txt); deleted after the remap. */
public final class u_2 {
    public static final <A, B> fc.o_2<A, B> a(A p0, B p1) {
        throw new UnsupportedOperationException();
    }
}
