package base;

/** Compile-only alias of kotlin.Unit (see mapping.txt); deleted after the remap. */
public final class Unit {
    public static final Unit INSTANCE = null;
}
