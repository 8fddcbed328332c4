package rd;

/** Compile-only alias of kotlinx.serialization.Serializable (see mapping.txt); deleted after the remap. */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface k_2 {
}
