package filledicons;

/** Compile-only alias of androidx.compose.material.icons.filled.VerifiedUserKt (see mapping.txt); deleted after the remap. */
public final class SecureTerminalIcon {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(icons.Cancellable icons) { // -> getVerifiedUser
        return null;
    }
}
