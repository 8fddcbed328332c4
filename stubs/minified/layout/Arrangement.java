package layout;

/** Compile-only alias of androidx.compose.foundation.layout.Arrangement (see mapping.txt); deleted after the remap. */
public final class Arrangement {
    /**
     * Both fields are null, unlike Compose's Arrangement object, whose INSTANCE is non-null, so
     * any call made through them throws NullPointerException.
     */
    public static final layout.Arrangement a = null;
    public static final layout.Arrangement INSTANCE = null;
    public layout.Arrangement.HorizontalOrVertical d() { throw new UnsupportedOperationException(); }
    public layout.Arrangement.HorizontalOrVertical g() { throw new UnsupportedOperationException(); }
    public layout.Arrangement.Horizontal h() { throw new UnsupportedOperationException(); }
    public layout.Arrangement.Vertical i() { throw new UnsupportedOperationException(); }
    public layout.Arrangement.HorizontalOrVertical p(float p0) { throw new UnsupportedOperationException(); }
    public layout.Arrangement.Horizontal getStart() { throw new UnsupportedOperationException(); }
    public layout.Arrangement.Vertical getTop() { throw new UnsupportedOperationException(); }
    public layout.Arrangement.HorizontalOrVertical getCenter() { throw new UnsupportedOperationException(); }
    public layout.Arrangement.HorizontalOrVertical spacedBy(float p0) { throw new UnsupportedOperationException(); }
    public static interface Horizontal extends androidx.compose.foundation.layout.Arrangement.Horizontal {
    }
    public static interface Vertical extends androidx.compose.foundation.layout.Arrangement.Vertical {
    }
    public static interface HorizontalOrVertical extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, layout.Arrangement.Horizontal, layout.Arrangement.Vertical {
    }
}
