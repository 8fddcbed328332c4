package wc;

/** Compile-only alias of kotlin.jvm.internal.FunctionReferenceImpl (see mapping.txt); deleted after the remap. */
public class FunctionReferenceImpl {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
    }
}
