/*
 * Adapts applyAmountChange to the one-argument l_2 interface. It captures three n2_2 states when
 * built and passes them, together with the incoming value, on every call to i.
 */
package app.pos.workspace;

import i2.n2_2;

import vc.l_2;

public final class TotalsFunction implements l_2 {

    public final n2_2 firstState;

    public final n2_2 secondState;

    public final n2_2 thirdState;

    public TotalsFunction(n2_2 firstState, n2_2 secondState, n2_2 thirdState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    public static TotalsFunction create(n2_2 firstState, n2_2 secondState, n2_2 thirdState) {
        return new TotalsFunction(firstState, secondState, thirdState);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Double; null passes
        // the cast unchanged.
        return PosWorkspaceScreenKt.applyAmountChange(this.firstState, this.secondState, this.thirdState, (Double) obj);
    }
}
