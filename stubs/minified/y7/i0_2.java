package y7;

/** Compile-only alias of kotlin.jvm.internal.Intrinsics (see mapping.txt); deleted after the remap. */
public final class i0_2 {
    /** throwIllegalArgument: R8 outline of throw IllegalArgumentException(message) */
    public static void a(String message) {
        throw new UnsupportedOperationException();
    }
}
