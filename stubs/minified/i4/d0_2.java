/*
 * Each function throws UnsupportedOperationException rather than changing the receiver's
 * semantics.
 */
package i4;

/** Compile-only alias of androidx.compose.ui.semantics.SemanticsPropertiesKt (see mapping.txt); deleted after the remap. */
public final class d0_2 {
    public static void N(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, String value) { throw new UnsupportedOperationException(); }
    public static void Z(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, int role) { throw new UnsupportedOperationException(); }
    public static void a0(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, boolean selected) { throw new UnsupportedOperationException(); }
}
