package q5;

/** Compile-only alias of androidx.core.view.WindowCompat (see mapping.txt); deleted after the remap. */
public final class u0_2 {
    /** getInsetsController */
    public static androidx.core.view.WindowInsetsControllerCompat a(android.view.Window window, android.view.View view) {
        throw new UnsupportedOperationException();
    }

    /** setDecorFitsSystemWindows */
    public static void b(android.view.Window window, boolean decorFitsSystemWindows) {
        throw new UnsupportedOperationException();
    }
}
