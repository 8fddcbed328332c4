/*
 * Both functions return null, whereas Material3 lightColorScheme and darkColorScheme always return
 * a ColorScheme.
 */
package e2;

/** Compile-only alias of androidx.compose.material3.ColorSchemeKt (see mapping.txt); deleted after the remap. */
public final class ColorSchemeKt {
    public static e2.ColorScheme l(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, long c45, long c46, long c47, int mask0, int mask1, Object marker) { // -> lightColorScheme-_VG5OTI$default
        return null;
    }
    public static e2.ColorScheme g(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13, long c14, long c15, long c16, long c17, long c18, long c19, long c20, long c21, long c22, long c23, long c24, long c25, long c26, long c27, long c28, long c29, long c30, long c31, long c32, long c33, long c34, long c35, long c36, long c37, long c38, long c39, long c40, long c41, long c42, long c43, long c44, long c45, long c46, long c47, int mask0, int mask1, Object marker) { // -> darkColorScheme-_VG5OTI$default
        return null;
    }
}
