package vc;

/** Compile-only alias of kotlin.jvm.functions.Function1 (see mapping.txt); deleted after the remap. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    /** The minified name of invoke; a default method, so the interface stays functional. */
    default R i(P1 p1) {
        return invoke(p1);
    }
}
