package flow;

/** Compile-only alias of androidx.compose.foundation.text.KeyboardActions (see mapping.txt); deleted after the remap. */
public final class b3_2 {
    public static final flow.b3_2.Companion g = null;
    public static final class Companion {
        public flow.b3_2 a() { throw new UnsupportedOperationException(); }
    }
}
