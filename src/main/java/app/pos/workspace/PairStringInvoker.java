/*
 * Adapts two MutableState holders into a one-argument function that forwards a String, along with
 * both states, to PosWorkspaceScreenKt.onItemSelected and returns its result.
 */
package app.pos.workspace;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class PairStringInvoker implements Function1 {
    public final MutableState first;
    public final MutableState second;

    public PairStringInvoker(MutableState mutableState, MutableState mutableState2) {
        this.first = mutableState;
        this.second = mutableState2;
    }

    public static PairStringInvoker create(MutableState mutableState, MutableState mutableState2) {
        return new PairStringInvoker(mutableState, mutableState2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String, so any other type fails with ClassCastException before
        // the call.
        return PosWorkspaceScreenKt.onItemSelected(this.first, this.second, (String) obj);
    }
}
