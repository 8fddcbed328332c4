/*
 * Pairs an AppliedTicketSurcharge with a separately supplied amount and formats it for display.
 * formatValue passes the surcharge's type, its value and a caller-given string to
 * TicketSurcharges.formatSurchargeValue. describe puts the surcharge name in front of that
 * result. Equality and hashing cover both the surcharge and the amount.
 */
package app.pos.workspace;

import wc.t_2;

public final class TicketSurchargeLine {
    public final AppliedTicketSurcharge surcharge;
    public final double amount;

    /**
     * A null surcharge is rejected. The amount is stored as given and is never recomputed from the
     * surcharge here.
     */
    public TicketSurchargeLine(AppliedTicketSurcharge appliedTicketSurcharge, double d) {
        appliedTicketSurcharge.getClass();

        surcharge = appliedTicketSurcharge;
        amount = d;
    }

    /**
     * The string must be non-null and is passed straight through. The amount field plays no part,
     * so the text reflects the surcharge's own type and value, not the computed amount.
     */
    public final String formatValue(String str) {
        str.getClass();

        return TicketSurcharges.formatSurchargeValue(surcharge.getSurchargeType(), surcharge.getValue(), str);
    }

    public final double getAmount() {
        return this.amount;
    }

    public final AppliedTicketSurcharge getSurcharge() {
        return this.surcharge;
    }

    /** Surcharge name followed by its formatted value in parentheses. */
    public final String describe(String str) {
        str.getClass();
        // If the name is N and formatValue returns V, the result is "N (V)". The same non-null
        // string is forwarded to formatValue.
        return surcharge.getName() + " (" + formatValue(str) + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketSurchargeLine)) {
            return false;
        }
        TicketSurchargeLine ticketSurchargeLine = (TicketSurchargeLine) obj;

        if (!t_2.c(this.surcharge, ticketSurchargeLine.surcharge)) {
            return false;
        }
        // Double.compare makes NaN amounts equal each other and keeps 0.0 distinct from -0.0,
        // consistent with Double.hashCode below.
        return Double.compare(this.amount, ticketSurchargeLine.amount) == 0;
    }

    @Override
    public int hashCode() {
        int hashCode = this.surcharge.hashCode();
        return (hashCode * 31) + Double.hashCode(this.amount);
    }

    @Override
    public String toString() {
        AppliedTicketSurcharge appliedTicketSurcharge = this.surcharge;
        double d = this.amount;
        return "TicketSurchargeLine(surcharge=" + appliedTicketSurcharge + ", amount=" + d + ')';
    }
}
