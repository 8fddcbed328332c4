package y3;

/** Compile-only alias of androidx.compose.ui.layout.ContentScale (see mapping.txt); deleted after the remap. */
public interface ContentScale extends androidx.compose.ui.layout.ContentScale {
    Companion Companion = null;

    /** Compile-only alias of androidx.compose.ui.layout.ContentScale.Companion (see mapping.txt); deleted after the remap. */
    final class Companion {
        public final ContentScale b() { return null; }
    }
}
