/*
 * Each method throws UnsupportedOperationException, whereas Compose's Updater functions carry out
 * their updates.
 */
package i2;

/** Compile-only alias of androidx.compose.runtime.Updater (see mapping.txt); deleted after the remap. */
public final class x5_2 {
    public static r_2 b(androidx.compose.runtime.Composer composer) {
        throw new UnsupportedOperationException();
    }

    public static void e(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        throw new UnsupportedOperationException();
    }

    public static void e(androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 block) {
        throw new UnsupportedOperationException();
    }

    public static void d(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function1 block) {
        throw new UnsupportedOperationException();
    }
}
