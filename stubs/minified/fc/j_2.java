package fc;

/** Compile-only alias of kotlin.Lazy (see mapping.txt); deleted after the remap. */
public interface j_2<T> extends kotlin.Lazy<T> {
}
