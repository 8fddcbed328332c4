/*
 * Both fields are null, unlike the library's non-null Arrangement.INSTANCE singleton, and every
 * method throws UnsupportedOperationException.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.Arrangement (see mapping.txt); deleted after the remap. */
public final class Arrangement {
    public static final f1.Arrangement a = null;
    public static final f1.Arrangement INSTANCE = null;
    public f1.Arrangement.HorizontalOrVertical d() { throw new UnsupportedOperationException(); }
    public f1.Arrangement.Horizontal h() { throw new UnsupportedOperationException(); }
    public f1.Arrangement.Vertical i() { throw new UnsupportedOperationException(); }
    public f1.Arrangement.HorizontalOrVertical p(float p0) { throw new UnsupportedOperationException(); }
    public f1.Arrangement.Horizontal q(float p0, androidx.compose.ui.Alignment.Horizontal p1) { throw new UnsupportedOperationException(); }
    public static interface Horizontal extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    }
    public static interface Vertical extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }
    public static interface HorizontalOrVertical extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, f1.Arrangement.Horizontal, f1.Arrangement.Vertical {
    }
}
