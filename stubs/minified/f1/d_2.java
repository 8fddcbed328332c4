/*
 * Field a is null, not the library's Arrangement singleton, and every method throws
 * UnsupportedOperationException.
 */
package f1;

/** Compile-only alias of androidx.compose.foundation.layout.Arrangement (see mapping.txt); deleted after the remap. */
public final class d_2 {
    public static final f1.d_2 a = null;
    public f1.d_2.f_2 d() { throw new UnsupportedOperationException(); }
    public f1.d_2.f_2 f() { throw new UnsupportedOperationException(); }
    public f1.d_2.f_2 g() { throw new UnsupportedOperationException(); }
    public f1.d_2.e_2 h() { throw new UnsupportedOperationException(); }
    public f1.d_2.n_2 i() { throw new UnsupportedOperationException(); }
    public f1.d_2.f_2 p(float p0) { throw new UnsupportedOperationException(); }
    public f1.d_2.e_2 q(float p0, androidx.compose.ui.Alignment.Horizontal p1) { throw new UnsupportedOperationException(); }
    public static interface e_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    }
    public static interface n_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }
    public static interface f_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, f1.d_2.e_2, f1.d_2.n_2 {
    }
}
