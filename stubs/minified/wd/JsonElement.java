package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonElement (see mapping.txt); deleted after the remap. */
public abstract class JsonElement {
}
