package ui;

/** Compile-only alias of androidx.compose.ui.Modifier (see mapping.txt); deleted after the remap. */
public interface Modifiers extends androidx.compose.ui.Modifier {
    Modifier.Companion DEFAULT = null;
}
