package functions;

/** Compile-only alias of kotlin.jvm.functions.Function1 (see mapping.txt); deleted after the remap. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
