package b2;

/** Compile-only alias of androidx.compose.material.icons.automirrored.filled.ReceiptLongKt (see mapping.txt); deleted after the remap. */
public final class h_2 {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.AutoMirrored.Filled icons) { // -> getReceiptLong
        return null;
    }
}
