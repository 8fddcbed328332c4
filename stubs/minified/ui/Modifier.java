package ui;

/** Compile-only alias of androidx.compose.ui.Modifier (see mapping.txt); deleted after the remap. */
public interface Modifier extends androidx.compose.ui.Modifier {
    Companion Companion = null;
    Companion c = null;

    Modifier then(androidx.compose.ui.Modifier other);

    /** Compile-only alias of androidx.compose.ui.Modifier.Companion (see mapping.txt); deleted after the remap. */
    abstract class Companion implements Modifier {
    }
}
