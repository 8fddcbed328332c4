package b2;

/** Compile-only alias of androidx.compose.material.icons.automirrored.filled.ArrowBackKt (see mapping.txt); deleted after the remap. */
public final class a_2 {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.AutoMirrored.Filled icons) { // -> getArrowBack
        return null;
    }
}
