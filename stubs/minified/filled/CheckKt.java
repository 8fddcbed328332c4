package filled;

/** Compile-only alias of androidx.compose.material.icons.filled.CheckKt (see mapping.txt); deleted after the remap. */
public final class CheckKt {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T getCheck(androidx.compose.material.icons.Icons.Filled icons) {
        return null;
    }
}
