package oe;

/** Compile-only alias of kotlin.jvm.internal.Intrinsics (see mapping.txt); deleted after the remap. */
public final class o0_2 {
    /** throwIllegalState: R8 outline of a failed checkNotNull/check (IllegalStateException) */
    public static void a(String message) {
        throw new UnsupportedOperationException();
    }
}
