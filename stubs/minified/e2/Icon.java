package e2;

/** Compile-only alias of androidx.compose.material3.IconKt (see mapping.txt); deleted after the remap. */
public final class Icon {
    public static void e(n3.d_2 imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> Icon-ww6aTOc
    }
}
