package icons;

/** Compile-only alias of androidx.compose.material.icons.Icons$Filled (see mapping.txt); deleted after the remap. */
public final class FilledIcons {
    public static final androidx.compose.material.icons.Icons.Filled INSTANCE = null;
}
