package icons;

/** Compile-only alias of androidx.compose.material.icons.filled.RemoveKt (see mapping.txt); deleted after the remap. */
public final class RemoveIcons {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T removeIcon(androidx.compose.material.icons.Icons.Filled icons) { // -> getRemove
        return null;
    }
}
