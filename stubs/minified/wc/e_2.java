package wc;

/** Compile-only alias of kotlin.jvm.internal.ByteCompanionObject (see mapping.txt); deleted after the remap. */
public final class e_2 {
}
