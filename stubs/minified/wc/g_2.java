package wc;

/** Compile-only alias of kotlin.jvm.internal.CharCompanionObject (see mapping.txt); deleted after the remap. */
public final class g_2 {
}
