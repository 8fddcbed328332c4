package wc;

/** Compile-only alias of kotlin.jvm.internal.LongCompanionObject (see mapping.txt); deleted after the remap. */
public final class v_2 {
}
