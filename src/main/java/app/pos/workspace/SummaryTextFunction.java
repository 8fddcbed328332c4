/*
 * Binds six values so that a one-argument callback can call PosWorkspaceScreenKt.cashAmountItem.
 * invoke supplies its own argument as the last parameter.
 */
package app.pos.workspace;

import i2.n2_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SummaryTextFunction implements Function1 {
    public final double amount;

    public final double label;

    public final n2_2 taxRate;

    public final n2_2 voucher;

    public final List taxBreakdown;

    public final n2_2 textAlign;
    public SummaryTextFunction( double amount,  double label,  List taxBreakdown,  n2_2 textAlign,  n2_2 taxRate,  n2_2 voucher) {
        this. amount =  amount;
        this. label =  label;
        this. taxBreakdown = taxBreakdown;
        this. textAlign =  textAlign;
        this. taxRate =  taxRate;
        this. voucher =  voucher;
    }
    /**
     * Arguments are passed by position, so the fifth and sixth land in taxRate and voucher
     * whatever their parameter names say.
     */
    public static SummaryTextFunction of( double amount,  double label,  List taxBreakdown,  n2_2 textAlign,  n2_2 textSize,  n2_2 color) {
        return new SummaryTextFunction( amount,  label,  taxBreakdown,  textAlign,  textSize,  color);
    }
    @Override
    public final Object invoke(Object p1) {
        return PosWorkspaceScreenKt.cashAmountItem( amount,  label,  taxBreakdown,  textAlign,  taxRate,  voucher, (String) p1);
    }
}
