package c2;

/** Compile-only alias of androidx.compose.material.icons.filled.HeadsetMicKt (see mapping.txt); deleted after the remap. */
public final class l0_2 {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.Filled icons) { // -> getHeadsetMic
        return null;
    }
}
