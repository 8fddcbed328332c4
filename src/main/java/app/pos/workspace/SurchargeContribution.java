/*
 * Immutable value holding a name, an optional detail string and a double amount, with equality and
 * hashing over all three.
 */
package app.pos.workspace;

import wc.Intrinsics;

public final class SurchargeContribution {

    public final String name;

    public final double getAmount() {
        return this.amount;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getName() {
        return this.name;
    }

    public int hashCode() {
        int result = this.name.hashCode() * 31;
        String detail = this.detail;
        // A null detail contributes 0 to the hash. The name is dereferenced directly, so it must
        // be non-null.
        return ((result + (detail == null ? 0 : detail.hashCode())) * 31) + Double.hashCode(this.amount);
    }

    public String toString() {
        return "SurchargeContribution(name=" + this.name + ", detail=" + this.detail + ", amount=" + this.amount + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurchargeContribution)) {
            return false;
        }
        SurchargeContribution surchargeContribution = (SurchargeContribution) obj;
        // Intrinsics.areEqual lets two null details match, and Double.compare treats NaN amounts
        // as equal.
        return Intrinsics.areEqual(this.name, surchargeContribution.name) && Intrinsics.areEqual(this.detail, surchargeContribution.detail) && Double.compare(this.amount, surchargeContribution.amount) == 0;
    }

    public SurchargeContribution(String name, String detail, double amount) {
        this.name = name;
        this.detail = detail;
        this.amount = amount;
    }

    /**
     * This field is declared after the constructor but is still final and is assigned exactly once
     * there.
     */
    public final double amount;
    public final String detail;
}
