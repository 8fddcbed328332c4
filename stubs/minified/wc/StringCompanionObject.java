package wc;

/** Compile-only alias of kotlin.jvm.internal.StringCompanionObject (see mapping.txt); deleted after the remap. */
public final class StringCompanionObject {
    public static final StringCompanionObject INSTANCE = null;
}
