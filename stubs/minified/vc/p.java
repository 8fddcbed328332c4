package vc;

/** Compile-only alias of kotlin.jvm.functions.Function2 (see mapping.txt); deleted after the remap. */
public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    /** The minified name of invoke; a default method, so the interface stays functional. */
    default R q(P1 p1, P2 p2) {
        return invoke(p1, p2);
    }
}
