package z2;

/** Compile-only alias of androidx.compose.ui.ComposedModifierKt (see mapping.txt); deleted after the remap. */
public final class j_2 {
    public static m_2 e(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return null; }
}
