package vc;

/** Compile-only alias of kotlin.jvm.functions.Function4 (see mapping.txt); deleted after the remap. */
public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    /** The minified name of invoke; a default method, so the interface stays functional. */
    default R m(P1 p1, P2 p2, P3 p3, P4 p4) {
        return invoke(p1, p2, p3, p4);
    }
}
