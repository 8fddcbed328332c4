package c2;

/** Compile-only alias of androidx.compose.material.icons.filled.DeleteKt (see mapping.txt); deleted after the remap. */
public final class TicketLabelIcons {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.Filled icons) { // -> getDelete
        return null;
    }
}
