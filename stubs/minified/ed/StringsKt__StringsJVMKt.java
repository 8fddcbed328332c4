package ed;

/** Compile-only alias of kotlin.text.StringsKt (see mapping.txt); deleted after the remap. */
public final class StringsKt__StringsJVMKt {
    public static boolean startsWith$default(java.lang.String p0, java.lang.String p1, boolean p2, int p3, java.lang.Object p4) {
        throw new UnsupportedOperationException();
    }
}
