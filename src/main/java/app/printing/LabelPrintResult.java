/*
 * Holds printerCount, labelCount and a list of failed-printer strings, with value-based equals,
 * hashCode and toString over all three.
 */
package app.printing;

import wc.Intrinsics;

import java.util.List;

public final class LabelPrintResult {
    public final List<String> failedPrinters;
    public final int labelCount;
    public final int printerCount;

    public LabelPrintResult(int printerCount, int labelCount, List<String> failedPrinters) {
        this.printerCount = printerCount;
        this.labelCount = labelCount;
        this.failedPrinters = failedPrinters;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabelPrintResult)) {
            return false;
        }
        LabelPrintResult labelPrintResult = (LabelPrintResult) other;
        // Both counts and the list must match.
        return this.printerCount == labelPrintResult.printerCount && this.labelCount == labelPrintResult.labelCount && Intrinsics.areEqual(this.failedPrinters, labelPrintResult.failedPrinters);
    }

    public final List<String> getFailedPrinters() {
        return this.failedPrinters;
    }

    public final int getLabelCount() {
        return this.labelCount;
    }

    public final int getPrinterCount() {
        return this.printerCount;
    }

    public int hashCode() {
        // Folds the fields with factor 31, so failedPrinters must be non-null. For printerCount 2,
        // labelCount 3 and an empty list this gives (2 × 31 + 3) × 31 + 1 = 2016.
        return (((Integer.hashCode(this.printerCount) * 31) + Integer.hashCode(this.labelCount)) * 31) + this.failedPrinters.hashCode();
    }

    public String toString() {
        return "LabelPrintResult(printerCount=" + this.printerCount + ", labelCount=" + this.labelCount + ", failedPrinters=" + this.failedPrinters + ")";
    }
}
