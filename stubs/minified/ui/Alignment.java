package ui;

/** Compile-only alias of androidx.compose.ui.Alignment (see mapping.txt); deleted after the remap. */
public interface Alignment extends androidx.compose.ui.Alignment {
    Companion Companion = null;
    Companion a = null;

    /** Compile-only alias of androidx.compose.ui.Alignment.Companion (see mapping.txt); deleted after the remap. */
    final class Companion {
        public final Alignment e() { return null; }
        public final Horizontal g() { return null; }
        public final Vertical i() { return null; }
        public final Horizontal k() { return null; }
        public final Vertical l() { return null; }
        public final Horizontal getCenterHorizontally() { return null; }
        public final Horizontal getStart() { return null; }
        public final Vertical getCenterVertically() { return null; }
    }

    /** Compile-only alias of androidx.compose.ui.Alignment.Horizontal (see mapping.txt); deleted after the remap. */
    interface Horizontal extends androidx.compose.ui.Alignment.Horizontal {
    }

    /** Compile-only alias of androidx.compose.ui.Alignment.Vertical (see mapping.txt); deleted after the remap. */
    interface Vertical extends androidx.compose.ui.Alignment.Vertical {
    }
}
