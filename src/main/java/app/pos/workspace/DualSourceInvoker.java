/*
 * Adapts a one-argument callback by forwarding each input value to
 * PosWorkspaceScreenKt.updateState together with the two states captured at construction.
 */
package app.pos.workspace;

import kotlin.jvm.functions.Function1;

import input.TextInputValue;

import androidx.compose.runtime.MutableState;

/** Passes a new input value on to the workspace screen together with two captured states. */
public final class DualSourceInvoker implements Function1 {
    public final MutableState leftSource;
    public final MutableState rightSource;

    public DualSourceInvoker(MutableState leftSource, MutableState rightSource) {
        this.leftSource = leftSource;
        this.rightSource = rightSource;
    }

    public static DualSourceInvoker create(MutableState leftSource, MutableState rightSource) {
        return new DualSourceInvoker(leftSource, rightSource);
    }

    @Override
    public final Object invoke(Object input) {
        // The cast throws ClassCastException for anything other than a TextInputValue.
        return PosWorkspaceScreenKt.updateState(leftSource, rightSource, (TextInputValue) input);
    }
}
