package wd;

/** Compile-only alias of kotlinx.serialization.json.JsonBuilder (see mapping.txt); deleted after the remap. */
public final class JsonBuilder {
    public final void c(boolean value) {
        throw new UnsupportedOperationException();
    }
}
