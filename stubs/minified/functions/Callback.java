package functions;

/** Compile-only alias of kotlin.jvm.functions.Function0 (see mapping.txt); deleted after the remap. */
public interface Callback<R> extends kotlin.jvm.functions.Function0<R> {
}
