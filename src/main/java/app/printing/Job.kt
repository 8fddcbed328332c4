/*
 * A print job that runs once and reports its result (LabelPrintJob, ShippingLabelPrintJob,
 * LabelSweepJob, LabelDryCleanJob). It blocks while it talks to the printer.
 */
package app.printing

interface Job<T> {
    fun runWithScope(): T
}

/** A failure after part of the data may have reached the printer: retrying could print it twice. */
val BluetoothPrintException.permanent: Boolean get() = isFatal
