package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonPrimitive (see mapping.txt); deleted after the remap. */
public abstract class e0_2 extends i_2 {
}
