package l1;

/** Compile-only alias of androidx.compose.foundation.selection.SelectableGroupKt (see mapping.txt); deleted after the remap. */
public final class c_2 {
    /** selectableGroup */
    public static z2.m_2 b(androidx.compose.ui.Modifier modifier) {
        throw new UnsupportedOperationException();
    }
}
