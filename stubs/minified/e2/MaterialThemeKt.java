package e2;

/** Compile-only alias of androidx.compose.material3.MaterialThemeKt (see mapping.txt); deleted after the remap. */
public final class MaterialThemeKt {
    public static void f(e2.ColorScheme colorScheme, androidx.compose.material3.Shapes shapes, androidx.compose.material3.Typography typography, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) { // -> MaterialTheme
    }
}
