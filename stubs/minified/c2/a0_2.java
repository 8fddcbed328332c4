package c2;

/** Compile-only alias of androidx.compose.material.icons.filled.CreditCardKt (see mapping.txt); deleted after the remap. */
public final class a0_2 {
    public static <T extends androidx.compose.ui.graphics.vector.ImageVector> T a(androidx.compose.material.icons.Icons.Filled icons) { // -> getCreditCard
        return null;
    }
}
