package wc;

/** Compile-only alias of kotlin.jvm.internal.StringCompanionObject (see mapping.txt); deleted after the remap. */
public final class o0_2 {
}
