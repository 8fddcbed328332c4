package runtime;

/** Compile-only alias of kotlin.jvm.internal.DefaultConstructorMarker (see mapping.txt); deleted after the remap. */
public final class ConstructorMarker {
}
