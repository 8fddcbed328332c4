package wc;

/** Compile-only alias of kotlin.jvm.internal.DoubleCompanionObject (see mapping.txt); deleted after the remap. */
public final class l_2 {
}
