package cd;

/** Compile-only alias of kotlin.reflect.KClass (see mapping.txt); deleted after the remap. */
public interface b_2<T> extends kotlin.reflect.KClass<T> {
    boolean c(java.lang.Object p0);
}
