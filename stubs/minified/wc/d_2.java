package wc;

/** Compile-only alias of kotlin.jvm.internal.BooleanCompanionObject (see mapping.txt); deleted after the remap. */
public final class d_2 {
}
