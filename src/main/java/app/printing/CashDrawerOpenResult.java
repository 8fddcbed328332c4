/*
 * Carries a printer count and a list of strings for failed printers, with value-based equals,
 * hashCode and toString over both fields.
 */
package app.printing;

import wc.Intrinsics;

import java.util.List;

public final class CashDrawerOpenResult {
    public final List<String> failedPrinters;
    public final int printerCount;

    public CashDrawerOpenResult(int printerCount, List<String> failedPrinters) {
        this.printerCount = printerCount;
        this.failedPrinters = failedPrinters;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CashDrawerOpenResult)) {
            return false;
        }
        CashDrawerOpenResult cashDrawerOpenResult = (CashDrawerOpenResult) other;
        return this.printerCount == cashDrawerOpenResult.printerCount && Intrinsics.areEqual(this.failedPrinters, cashDrawerOpenResult.failedPrinters);
    }

    public final List<String> getFailedPrinters() {
        return this.failedPrinters;
    }

    public final int getPrinterCount() {
        return this.printerCount;
    }

    public int hashCode() {
        // Combines the count's hash times 31 with the list hash, so failedPrinters must be
        // non-null. For count 2 and an empty list this gives 2 × 31 + 1 = 63.
        return (Integer.hashCode(this.printerCount) * 31) + this.failedPrinters.hashCode();
    }

    public String toString() {
        return "CashDrawerOpenResult(printerCount=" + this.printerCount + ", failedPrinters=" + this.failedPrinters + ")";
    }
}
