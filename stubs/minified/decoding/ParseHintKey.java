package decoding;

/** Compile-only alias of com.google.zxing.DecodeHintType (see mapping.txt); deleted after the remap. */
public final class ParseHintKey {
    public static final ParseHintKey CHARACTER_SET = null;
}
