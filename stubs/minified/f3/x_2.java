package f3;

/** Compile-only alias of androidx.compose.ui.focus.FocusRequester (see mapping.txt); deleted after the remap. */
public final class x_2 {
    public static boolean f(x_2 requester, int focusDirection, int mask, Object marker) { throw new UnsupportedOperationException(); }
}
