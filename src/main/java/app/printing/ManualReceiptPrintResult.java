/*
 * Holds a printer count and the list of failed printers as an immutable value, with equality,
 * hashing and text all derived from those two fields.
 */
package app.printing;

import java.util.List;

import wc.t_2;

public final class ManualReceiptPrintResult {
	public final int printerCount;
	public final List failedPrinters;

	public ManualReceiptPrintResult(int printerCount, List failedPrinters) {
		// Throws NullPointerException when the list is null. The list is kept as passed, not
		// copied, so later changes to it show through getFailedPrinters and hashCode.
		failedPrinters.getClass();
		this.printerCount = printerCount;
		this.failedPrinters = failedPrinters;
	}

	public final List getFailedPrinters() {
		return this.failedPrinters;
	}

	public final int getPrinterCount() {
		return this.printerCount;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ManualReceiptPrintResult other2)) {
			return false;
		}
		if (this.printerCount != other2.printerCount) {
			return false;
		}
		if (!t_2.c(this.failedPrinters, other2.failedPrinters)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.printerCount) * 31 + this.failedPrinters.hashCode();
	}

	@Override
	public String toString() {
		return "ManualReceiptPrintResult(printerCount=" + this.printerCount + ", failedPrinters=" + this.failedPrinters + ")";
	}
}
