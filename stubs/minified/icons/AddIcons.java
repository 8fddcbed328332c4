package icons;

/** Compile-only alias of androidx.compose.material.icons.filled.AddKt (see mapping.txt); deleted after the remap. */
public final class AddIcons {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T addIcon(androidx.compose.material.icons.Icons.Filled icons) { // -> getAdd
        return null;
    }
}
