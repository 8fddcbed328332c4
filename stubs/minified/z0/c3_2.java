/*
 * Both methods throw here, unlike the library scroll functions.
 */
package z0;

/** Compile-only alias of androidx.compose.foundation.ScrollKt (see mapping.txt); deleted after the remap. */
public final class c3_2 {
    public static androidx.compose.foundation.ScrollState d(int p0, androidx.compose.runtime.Composer p1, int p2, int p3) { throw new UnsupportedOperationException(); }
    public static z2.m_2 i(androidx.compose.ui.Modifier p0, androidx.compose.foundation.ScrollState p1, boolean p2, androidx.compose.foundation.gestures.FlingBehavior p3, boolean p4, int p5, java.lang.Object p6) { throw new UnsupportedOperationException(); }
}
