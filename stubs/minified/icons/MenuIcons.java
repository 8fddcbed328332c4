package icons;

/** Compile-only alias of androidx.compose.material.icons.filled.MenuKt (see mapping.txt); deleted after the remap. */
public final class MenuIcons {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T menuIcon(androidx.compose.material.icons.Icons.Filled icons) { // -> getMenu
        return null;
    }
}
