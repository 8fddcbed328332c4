package a4;

/** Compile-only alias of androidx.compose.ui.node.ComposeUiNode (see mapping.txt); deleted after the remap. */
public interface g_2 extends androidx.compose.ui.node.ComposeUiNode {
    a_2 a_5 = null;

    /** Compile-only alias of androidx.compose.ui.node.ComposeUiNode.Companion (see mapping.txt); deleted after the remap. */
    final class a_2 {
        public kotlin.jvm.functions.Function1 a() {
            throw new UnsupportedOperationException();
        }
        public vc.a_2 b() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F c() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F d() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F e() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F f() {
            throw new UnsupportedOperationException();
        }
    }
}
