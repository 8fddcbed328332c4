package ui;

/** Compile-only alias of androidx.compose.ui.ComposedModifierKt (see mapping.txt); deleted after the remap. */
public final class ComposedModifierKt {
    public static Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) { return null; }
}
