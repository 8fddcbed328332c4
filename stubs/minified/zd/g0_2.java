package zd;

/** Compile-only alias of okhttp3.Response (see mapping.txt); deleted after the remap. */
public class g0_2 {
    /** code */
    public final int l() {
        throw new UnsupportedOperationException();
    }

    /** peekBody */
    public final h0_2 U(long byteCount) {
        throw new UnsupportedOperationException();
    }

    /** request */
    public final e0_2 l0() {
        throw new UnsupportedOperationException();
    }

    /** priorResponse */
    public final g0_2 W() {
        throw new UnsupportedOperationException();
    }
}
