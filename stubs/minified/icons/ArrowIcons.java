package icons;

/** Compile-only alias of androidx.compose.material.icons.Icons$AutoMirrored$Filled (see mapping.txt); deleted after the remap. */
public final class ArrowIcons {
    public static final androidx.compose.material.icons.Icons.AutoMirrored.Filled a = null; // -> INSTANCE
}
