package icons;

/** Compile-only alias of androidx.compose.material.icons.filled.AccessTimeKt (see mapping.txt); deleted after the remap. */
public final class CloseShiftIcons {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T closeShiftIcon(androidx.compose.material.icons.Icons.Filled icons) { // -> getAccessTime
        return null;
    }
}
