/*
 * Captures two doubles, a list and ten n2_2 holders. On a() it forwards them all, in constructor
 * order, to PosWorkspaceScreenKt.onCustomerAction and returns that result. The holders are stored
 * as references, so onCustomerAction receives the same holder objects given at construction, not
 * snapshots of their contents.
 */
package app.pos.workspace;

import i2.n2_2;

import java.util.List;

import vc.a_2;

public final class ReportFilters implements a_2 {
    public final double firstValue;
    public final double secondValue;
    public final List items;
    public final n2_2 firstState;
    public final n2_2 secondState;
    public final n2_2 thirdState;
    public final n2_2 fourthState;
    public final n2_2 fifthState;
    public final n2_2 sixthState;
    public final n2_2 seventhState;
    public final n2_2 eighthState;
    public final n2_2 ninthState;
    public final n2_2 tenthState;

    public ReportFilters(double firstValue, double secondValue, List items, n2_2 firstState, n2_2 secondState, n2_2 thirdState, n2_2 fourthState, n2_2 fifthState, n2_2 sixthState, n2_2 seventhState, n2_2 eighthState, n2_2 ninthState, n2_2 tenthState) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.items = items;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
    }

    /**
     * Builds the same object as the constructor, with the arguments in the same order, and adds no
     * checks.
     */
    public static ReportFilters create(double firstValue, double secondValue, List items, n2_2 firstState, n2_2 secondState, n2_2 thirdState, n2_2 fourthState, n2_2 fifthState, n2_2 sixthState, n2_2 seventhState, n2_2 eighthState, n2_2 ninthState, n2_2 tenthState) {
        return new ReportFilters(firstValue, secondValue, items, firstState, secondState, thirdState, fourthState, fifthState, sixthState, seventhState, eighthState, ninthState, tenthState);
    }

    @Override
    public final Object invoke() {
        // The thirteen arguments are positional. Reordering the fields or onCustomerAction's
        // parameters would silently swap same-typed values, for example two n2_2 holders, since
        // the compiler cannot tell them apart.
        return PosWorkspaceScreenKt.onCustomerAction(this.firstValue, this.secondValue, this.items, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState);
    }
}
