/*
 * Holds a name, a requested and an available quantity, a threshold and a sellBy string as an
 * immutable value with field-by-field equality.
 */
package app.pos.workspace;

import jvm.Intrinsics;

public final class LowStockWarning {
    public final String name;
    public final double requestedQuantity;
    public final double availableQuantity;
    public final double threshold;
    public final String sellBy;

    public LowStockWarning(String name, double requestedQuantity, double availableQuantity, double threshold, String sellBy) {
        this.name = name;
        this.requestedQuantity = requestedQuantity;
        this.availableQuantity = availableQuantity;
        this.threshold = threshold;
        this.sellBy = sellBy;
    }

    public final double getAvailableQuantity() {
        return this.availableQuantity;
    }

    public final String getName() {
        return this.name;
    }

    public final double getRequestedQuantity() {
        return this.requestedQuantity;
    }

    public final String getSellBy() {
        return this.sellBy;
    }

    public final double getThreshold() {
        return this.threshold;
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. This
     * keeps equals consistent with the Double.hashCode values used below.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LowStockWarning)) {
            return false;
        }
        LowStockWarning lowStockWarning = (LowStockWarning) other;
        return Intrinsics.areEqual(this.name, lowStockWarning.name) && Double.compare(this.requestedQuantity, lowStockWarning.requestedQuantity) == 0 && Double.compare(this.availableQuantity, lowStockWarning.availableQuantity) == 0 && Double.compare(this.threshold, lowStockWarning.threshold) == 0 && Intrinsics.areEqual(this.sellBy, lowStockWarning.sellBy);
    }

    /**
     * Calls name.hashCode() and sellBy.hashCode() directly, so both must be non-null before an
     * instance is hashed, for example as a map key.
     */
    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        return (((((((result * 31) + Double.hashCode(this.requestedQuantity)) * 31) + Double.hashCode(this.availableQuantity)) * 31) + Double.hashCode(this.threshold)) * 31) + this.sellBy.hashCode();
    }

    @Override
    public String toString() {
        return "LowStockWarningItem(name=" + this.name + ", requestedQuantity=" + this.requestedQuantity + ", availableQuantity=" + this.availableQuantity + ", threshold=" + this.threshold + ", sellBy=" + this.sellBy + ")";
    }
}
