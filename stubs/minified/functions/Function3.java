package functions;

/** Compile-only alias of kotlin.jvm.functions.Function3 (see mapping.txt); deleted after the remap. */
public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
