package jd;

/** Compile-only alias of kotlinx.coroutines.channels.BufferOverflow (see mapping.txt); deleted after the remap. */
public final class BufferOverflow {
    public static final BufferOverflow DROP_OLDEST = null;
}
