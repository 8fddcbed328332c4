package fc;

/** Compile-only alias of kotlin.Pair (see mapping.txt); deleted after the remap. */
public final class o_2<A, B> {
    public final A a() {
        throw new UnsupportedOperationException();
    }

    public final B b() {
        throw new UnsupportedOperationException();
    }

    public final A c() {
        throw new UnsupportedOperationException();
    }

    public final B d() {
        throw new UnsupportedOperationException();
    }
}
