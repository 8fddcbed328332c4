package y3;

/** Compile-only alias of androidx.compose.ui.layout.ContentScale (see mapping.txt); deleted after the remap. */
public interface i_2 extends androidx.compose.ui.layout.ContentScale {
    a_2 a = null;

    /** Compile-only alias of androidx.compose.ui.layout.ContentScale.Companion (see mapping.txt); deleted after the remap. */
    final class a_2 {
        public final i_2 a() { return null; }
        public final i_2 b() { return null; }
    }
}
