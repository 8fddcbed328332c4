/*
 * Every method throws UnsupportedOperationException; the library functions compute TextUnit
 * values.
 */
package x4;

/** Compile-only alias of androidx.compose.ui.unit.TextUnitKt (see mapping.txt); deleted after the remap. */
public final class w_2 {
    public static void b(long textUnit) { throw new UnsupportedOperationException(); }
    public static void c(long a, long b) { throw new UnsupportedOperationException(); }
    public static long e(float value) { throw new UnsupportedOperationException(); }
    public static long f(int value) { throw new UnsupportedOperationException(); }
    public static long h(long unitType, float value) { throw new UnsupportedOperationException(); }
}
