package mirroredicons;

/** Compile-only alias of androidx.compose.material.icons.automirrored.filled.LoginKt (see mapping.txt); deleted after the remap. */
public final class SignInIcon {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.AutoMirrored.Filled icons) { // -> getLogin
        return null;
    }
}
