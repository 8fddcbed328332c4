package e2;

/** Compile-only alias of androidx.compose.material3.SurfaceKt (see mapping.txt); deleted after the remap. */
public final class b6_2 {
    public static void b(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, androidx.compose.foundation.BorderStroke border, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> Surface-T9BRK9s
    }
}
