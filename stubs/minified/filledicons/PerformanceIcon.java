package filledicons;

/** Compile-only alias of androidx.compose.material.icons.filled.SpeedKt (see mapping.txt); deleted after the remap. */
public final class PerformanceIcon {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(icons.Cancellable icons) { // -> getSpeed
        return null;
    }
}
