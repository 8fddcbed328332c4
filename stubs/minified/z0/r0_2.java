package z0;

/** Compile-only alias of androidx.compose.foundation.DarkThemeKt (see mapping.txt); deleted after the remap. */
public final class r0_2 {
    public static boolean a(androidx.compose.runtime.Composer p0, int p1) { throw new UnsupportedOperationException(); }
}
