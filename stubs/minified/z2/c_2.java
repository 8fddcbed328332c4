package z2;

/** Compile-only alias of androidx.compose.ui.Alignment (see mapping.txt); deleted after the remap. */
public interface c_2 extends androidx.compose.ui.Alignment {
    a_2 a = null;

    /** Compile-only alias of androidx.compose.ui.Alignment.Companion (see mapping.txt); deleted after the remap. */
    final class a_2 {
        public final c_2 c() { return null; }
        public final c_2 e() { return null; }
        public final b_2 g() { return null; }
        public final c_2 h() { return null; }
        public final c_3 i() { return null; }
        public final b_2 j() { return null; }
        public final b_2 k() { return null; }
        public final c_3 l() { return null; }
        public final c_2 o() { return null; }
    }

    /** Compile-only alias of androidx.compose.ui.Alignment.Horizontal (see mapping.txt); deleted after the remap. */
    interface b_2 extends androidx.compose.ui.Alignment.Horizontal {
    }

    /** Compile-only alias of androidx.compose.ui.Alignment.Vertical (see mapping.txt); deleted after the remap. */
    interface c_3 extends androidx.compose.ui.Alignment.Vertical {
    }
}
