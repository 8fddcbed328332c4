/*
 * Loads the saved printers, keeps those enabled for labels, and for each one builds ticket bytes
 * from the callbacks and the optional layout, then sends them. The filter keeps only the printers
 * whose send failed, and their names become failedPrinterNames.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore
import app.config.ProductLabelSettings

/**
 * Prints the dry-cleaning ticket on every enabled, label-capable printer.
 *
 * A failure on one printer is logged and does not stop the others; the names
 * of the printers that failed are returned in the result.
 */
class LabelDryCleanJob(
    private val context: Context,
    private val callbacks: DryCleanLayoutCallbacks,
    private val layout: ProductLabelSettings?,
) : Job<LabelPrintResult> {
    override fun runWithScope() = run {
        val targets = PrinterSettingsStore.loadPrinters(context)
            .filter { it.enabled && it.printLabels }
        val renderer = LabelRenderer.instance

        val failed = targets.filter { printer ->
            val bytes = renderer.ticketBytes(callbacks, layout, printer)
            // Only the send is wrapped here, so a send error is logged, and isFailure keeps that
            // printer in the filtered list.
            runCatching {
                renderer.sendBytesToPrinter(context, printer, bytes)
            }.onFailure { error ->
                Log.e("LabelPrinter", "Dry-cleaning label failed for ${printer.name}", error)
            }.isFailure
        }.map { it.name }

        // attemptedItems is always 1 because one ticket is printed, whatever the number of
        // printers.
        LabelPrintResult(targets.size, 1, failed)
    }
}
