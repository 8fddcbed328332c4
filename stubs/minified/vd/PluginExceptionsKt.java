package vd;

/** Compile-only alias of kotlinx.serialization.internal.PluginExceptionsKt (see mapping.txt); deleted after the remap. */
public final class PluginExceptionsKt {
    public static void throwMissingFieldException(int seenArray, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
