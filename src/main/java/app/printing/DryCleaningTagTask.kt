/*
 * Prints every dry-cleaning garment tag on each enabled, successfully tested printer, rendering
 * the bytes at that printer's line width, and returns the attempted count with the failed printer
 * names.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore

internal suspend fun dryCleaningTagTask(context: Context, tags: List<DryCleaningReceiptTag>): ManualReceiptPrintResult {
    val target = PrinterSettingsStore.loadPrinters(context).filter {
        it.enabled && it.lastTestSucceeded == true
    }
    val failed = target.mapNotNull { printer ->
        runCatching {
            // A tag that throws ends this printer's loop, and tags before it are already printed.
            tags.forEach { tag ->
                Box.printRawWithRetry(context, printer, Box.renderGarmentTagBytes(tag, Box.charsPerLine(printer)))
            }
        }.onFailure {
            Log.e("ReceiptPrinter", "Dry-cleaning tag printing failed for ${printer.name}", it)
        }.fold(onSuccess = { null }, onFailure = { printer.name })
    }
    return ManualReceiptPrintResult(requestedCount = target.size, failedPrinterNames = failed)
}
