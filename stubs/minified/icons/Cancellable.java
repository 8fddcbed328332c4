package icons;

/** Compile-only alias of androidx.compose.material.icons.Icons$Filled (see mapping.txt); deleted after the remap. */
public final class Cancellable {
    public static final Cancellable a = null; // -> INSTANCE
}
