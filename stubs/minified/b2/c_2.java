package b2;

/** Compile-only alias of androidx.compose.material.icons.automirrored.filled.BackspaceKt (see mapping.txt); deleted after the remap. */
public final class c_2 {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.AutoMirrored.Filled icons) { // -> getBackspace
        return null;
    }
}
