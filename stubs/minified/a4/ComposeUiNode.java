/*
 * Both Companion fields are null and every Companion getter throws UnsupportedOperationException,
 * whereas Compose's companion object is real and returns its node constructor and setter
 * functions.
 */
package a4;

/** Compile-only alias of androidx.compose.ui.node.ComposeUiNode (see mapping.txt); deleted after the remap. */
public interface ComposeUiNode extends androidx.compose.ui.node.ComposeUiNode {
    Companion Companion = null;

    Companion a_5 = null;

    /** Compile-only alias of androidx.compose.ui.node.ComposeUiNode.Companion (see mapping.txt); deleted after the remap. */
    final class Companion {
        public kotlin.jvm.functions.Function1 a() {
            throw new UnsupportedOperationException();
        }
        public <F extends kotlin.jvm.functions.Function0> F b() {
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

        public <F extends kotlin.jvm.functions.Function0> F getConstructor() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F getSetCompositeKeyHash() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F getSetMeasurePolicy() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F getSetModifier() {
            throw new UnsupportedOperationException();
        }

        public <F extends kotlin.jvm.functions.Function2> F getSetResolvedCompositionLocals() {
            throw new UnsupportedOperationException();
        }
    }
}
