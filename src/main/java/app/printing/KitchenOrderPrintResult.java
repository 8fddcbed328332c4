/*
 * Holds configuredPrinterCount, printerCount and a list of failed-printer strings, with
 * value-based equals, hashCode and toString over all three.
 */
package app.printing;

import wc.Intrinsics;

import java.util.List;

public final class KitchenOrderPrintResult {
    public final int configuredPrinterCount;
    public final List<String> failedPrinters;
    public final int printerCount;

    public KitchenOrderPrintResult(int configuredPrinterCount, int printerCount, List<String> failedPrinters) {
        this.configuredPrinterCount = configuredPrinterCount;
        this.printerCount = printerCount;
        this.failedPrinters = failedPrinters;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KitchenOrderPrintResult)) {
            return false;
        }
        KitchenOrderPrintResult kitchenOrderPrintResult = (KitchenOrderPrintResult) other;
        // Both counts and the list must match.
        return this.configuredPrinterCount == kitchenOrderPrintResult.configuredPrinterCount && this.printerCount == kitchenOrderPrintResult.printerCount && Intrinsics.areEqual(this.failedPrinters, kitchenOrderPrintResult.failedPrinters);
    }

    public final int getConfiguredPrinterCount() {
        return this.configuredPrinterCount;
    }

    public final List<String> getFailedPrinters() {
        return this.failedPrinters;
    }

    public final int getPrinterCount() {
        return this.printerCount;
    }

    public int hashCode() {
        // Folds the two count hashes and the list hash with factor 31, so failedPrinters must be
        // non-null. For counts 1 and 1 and an empty list this gives (1 × 31 + 1) × 31 + 1 = 993.
        return (((Integer.hashCode(this.configuredPrinterCount) * 31) + Integer.hashCode(this.printerCount)) * 31) + this.failedPrinters.hashCode();
    }

    public String toString() {
        return "KitchenOrderPrintResult(configuredPrinterCount=" + this.configuredPrinterCount + ", printerCount=" + this.printerCount + ", failedPrinters=" + this.failedPrinters + ")";
    }
}
