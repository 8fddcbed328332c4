package iconset;

/** Compile-only alias of androidx.compose.material.icons.Icons$Filled (see mapping.txt); deleted after the remap. */
public final class DefaultIcons {
    public static final androidx.compose.material.icons.Icons.Filled INSTANCE = null;
}
