/*
 * Pairs a tax name and amount with a breakdown list as an immutable value type with field-wise
 * equality and hashing.
 */
package app.pos.workspace;

import java.util.List;

import jvm.Intrinsics;

public final class NamedTaxAmount {
    public final String name;
    public final double amount;
    public final List breakdown;

    /**
     * The breakdown list is stored by reference. Later changes the caller makes to it show through
     * getBreakdown and alter hashCode, which matters if the instance sits in a hash-based
     * collection.
     */
    public NamedTaxAmount(String name, double amount, List breakdown) {
        this.name = name;
        this.amount = amount;
        this.breakdown = breakdown;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final List getBreakdown() {
        return this.breakdown;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedTaxAmount)) {
            return false;
        }
        NamedTaxAmount namedTaxAmount = (NamedTaxAmount) other;
        // The amount uses Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.name, namedTaxAmount.name) && Double.compare(this.amount, namedTaxAmount.amount) == 0 && Intrinsics.areEqual(this.breakdown, namedTaxAmount.breakdown);
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        return (((result * 31) + Double.hashCode(this.amount)) * 31) + this.breakdown.hashCode();
    }

    @Override
    public String toString() {
        return "NamedTaxAmount(name=" + this.name + ", amount=" + this.amount + ", breakdown=" + this.breakdown + ")";
    }
}
