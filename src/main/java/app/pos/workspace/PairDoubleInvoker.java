/*
 * Adapts two MutableState holders into a one-argument function that forwards a Double, along with
 * both states, to PosWorkspaceScreenKt.updateSplitAmount and returns its result.
 */
package app.pos.workspace;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class PairDoubleInvoker implements Function1 {
    public final MutableState first;
    public final MutableState second;

    public PairDoubleInvoker(MutableState mutableState, MutableState mutableState2) {
        this.first = mutableState;
        this.second = mutableState2;
    }

    public static PairDoubleInvoker create(MutableState mutableState, MutableState mutableState2) {
        return new PairDoubleInvoker(mutableState, mutableState2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Double, so any other type fails with ClassCastException before
        // the call.
        return PosWorkspaceScreenKt.updateSplitAmount(this.first, this.second, (Double) obj);
    }
}
