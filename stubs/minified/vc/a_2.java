package vc;

/** Compile-only alias of kotlin.jvm.functions.Function0 (see mapping.txt); deleted after the remap. */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    /** The minified name of invoke; a default method, so the interface stays functional. */
    default R a() {
        return invoke();
    }
}
