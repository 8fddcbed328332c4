/*
 * Carries a list of donation funds together with a flag saying whether the list came from a cache,
 * with value equality, hashing and text output over both fields.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DonationFunds {

    public final List funds;

    /**
     * Part of equality and hashing, so the same funds marked as cached and as not cached compare
     * unequal.
     */
    public final boolean fromCache;

    /**
     * The list is kept as passed, not copied, so later changes to it show through getFunds.
     */
    public DonationFunds(List list, boolean z10) {
        this.funds = list;
        this.fromCache = z10;
    }

    public final boolean getFromCache() {
        return this.fromCache;
    }

    public final List getFunds() {
        return this.funds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DonationFunds)) {
            return false;
        }
        DonationFunds donationFunds = (DonationFunds) other;
        return Intrinsics.areEqual(this.funds, donationFunds.funds) && this.fromCache == donationFunds.fromCache;
    }

    @Override
    public int hashCode() {
        return (this.funds.hashCode() * 31) + Boolean.hashCode(this.fromCache);
    }

    @Override
    public String toString() {
        return "DonationFunds(funds=" + this.funds + ", fromCache=" + this.fromCache + ')';
    }
}
