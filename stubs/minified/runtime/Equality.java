package runtime;

/** Compile-only alias of kotlin.jvm.internal.Intrinsics (see mapping.txt); deleted after the remap. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        throw new UnsupportedOperationException();
    }
}
