package nc;

/** Compile-only alias of kotlin.enums.EnumEntries (see mapping.txt); deleted after the remap. */
public interface EnumEntries<E extends Enum<E>> extends kotlin.enums.EnumEntries<E> {
}
