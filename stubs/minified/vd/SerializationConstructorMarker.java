package vd;

/** Compile-only alias of kotlinx.serialization.internal.SerializationConstructorMarker (see mapping.txt); deleted after the remap. */
public final class SerializationConstructorMarker {
}
