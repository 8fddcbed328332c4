package functions;

/** Compile-only alias of kotlin.jvm.functions.Function4 (see mapping.txt); deleted after the remap. */
public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
