package icons;

/** Compile-only alias of androidx.compose.material.icons.filled.ArrowBackKt (see mapping.txt); deleted after the remap. */
public final class BackIcons {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T backIcon(androidx.compose.material.icons.Icons.Filled icons) { // -> getArrowBack
        return null;
    }
}
