/*
 * Loads the saved printers and keeps those enabled for labels, then renders the full item batch
 * once for each printer and sends it. When a send throws, that printer's name goes into the failed
 * list, and the totals and names become the LabelPrintResult.
 */
package app.printing

import android.content.Context
import app.config.PrinterSettingsStore
import app.config.ProductLabelSettings

/**
 * Prints product labels on every enabled, label-capable printer.
 *
 * A failure on one printer does not stop the others; the names of the printers
 * that failed are returned in the result.
 */
class LabelSweepJob(
    private val context: Context,
    private val items: List<Any>,
    private val layout: ProductLabelSettings,
    private val title: String,
) : Job<LabelPrintResult> {
    override fun runWithScope() = run {
        val targets = PrinterSettingsStore.loadPrinters(context)
            .filter { it.enabled && it.printLabels }
        val renderer = LabelRenderer.instance

        val failed = mutableListOf<String>()
        targets.forEach { printer ->
            runCatching {
                val bytes = renderer.batchBytes(items, layout, printer, title)
                renderer.sendBytesToPrinter(context, printer, bytes)
            }.onFailure { failed += printer.name }
        }
        // attemptedItems counts the batch once, so 5 items on 3 printers reports 3 and 5, not 15.
        // With no matching printers it reports 0 printers and no failures.
        LabelPrintResult(targets.size, items.size, failed)
    }
}
