package wc;

/** Compile-only alias of kotlin.jvm.internal.IntCompanionObject (see mapping.txt); deleted after the remap. */
public final class s_2 {
}
