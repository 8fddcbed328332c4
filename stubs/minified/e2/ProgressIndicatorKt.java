package e2;

/** Compile-only alias of androidx.compose.material3.ProgressIndicatorKt (see mapping.txt); deleted after the remap. */
public final class ProgressIndicatorKt {
    public static void t(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> CircularProgressIndicator-4lLiAd8
    }
}
