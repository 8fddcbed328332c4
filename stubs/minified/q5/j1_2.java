package q5;

/** Compile-only alias of androidx.core.view.WindowInsetsCompat (see mapping.txt); deleted after the remap. */
public final class j1_2 {
    /** androidx.core.view.WindowInsetsCompat.Type */
    public static final class s_2 {
        /** statusBars */
        public static int h() {
            throw new UnsupportedOperationException();
        }

        /** navigationBars */
        public static int g() {
            throw new UnsupportedOperationException();
        }
    }
}
