package wc;

/** Compile-only alias of kotlin.jvm.internal.ShortCompanionObject (see mapping.txt); deleted after the remap. */
public final class m0_2 {
}
