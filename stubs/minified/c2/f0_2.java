package c2;

/** Compile-only alias of androidx.compose.material.icons.filled.EmailKt (see mapping.txt); deleted after the remap. */
public final class f0_2 {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.Filled icons) { // -> getEmail
        return null;
    }
}
