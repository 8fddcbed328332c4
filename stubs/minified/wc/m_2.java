package wc;

/** Compile-only alias of kotlin.jvm.internal.FloatCompanionObject (see mapping.txt); deleted after the remap. */
public final class m_2 {
}
