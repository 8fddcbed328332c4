package filledicons;

/** Compile-only alias of androidx.compose.material.icons.filled.CloudSyncKt (see mapping.txt); deleted after the remap. */
public final class CloudSyncIcon {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(icons.Cancellable icons) { // -> getCloudSync
        return null;
    }
}
