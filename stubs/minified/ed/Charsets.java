package ed;

/** Compile-only alias of kotlin.text.Charsets (see mapping.txt); deleted after the remap. */
public final class Charsets {
    public static final java.nio.charset.Charset UTF_8 = null;
}
