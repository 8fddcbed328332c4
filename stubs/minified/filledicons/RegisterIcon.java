package filledicons;

/** Compile-only alias of androidx.compose.material.icons.filled.PersonAddKt (see mapping.txt); deleted after the remap. */
public final class RegisterIcon {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(icons.Cancellable icons) { // -> getPersonAdd
        return null;
    }
}
