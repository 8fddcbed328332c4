package vc;

/** Compile-only alias of kotlin.jvm.functions.Function3 (see mapping.txt); deleted after the remap. */
public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    /** The minified name of invoke; a default method, so the interface stays functional. */
    default R f(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }
}
