package vc;

/** Compile-only alias of kotlin.jvm.functions.Function2 (see mapping.txt); deleted after the remap. */
public interface Function2<P1, P2, R> extends functions.Function2<P1, P2, R> {
}
