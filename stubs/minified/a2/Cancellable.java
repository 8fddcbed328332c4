package a2;

/** Compile-only alias of androidx.compose.material.icons.Icons$Filled (see mapping.txt); deleted after the remap. */
public final class Cancellable {
    public static final androidx.compose.material.icons.Icons.Filled a = null; // -> INSTANCE
}
