package ui;

/** Compile-only alias of androidx.compose.ui.ComposedModifierKt (see mapping.txt); deleted after the remap. */
public final class ModifierHelpers {
    public static Modifier e(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return null; }
}
