/*
 * Prints a cash movement slip on each enabled, successfully tested printer and returns the
 * attempted count beside the failed names, so a count of 0 means no printer qualified rather than
 * success.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore

internal suspend fun cashMovementReceiptTask(context: Context, movement: PrintedCashMovement): ManualReceiptPrintResult {
    val target = PrinterSettingsStore.loadPrinters(context)
        .filter { it.enabled && it.lastTestSucceeded == true }

    val failed = target.mapNotNull { printer ->
        runCatching {
            // Only an exception that escapes this retrying call marks the printer as failed.
            Box.printCashMovementWithRetry(context, printer, movement)
        }.onFailure {
            Log.e("ReceiptPrinter", "Cash movement receipt failed for ${printer.name}", it)
        }.fold(onSuccess = { null }, onFailure = { printer.name })
    }
    return ManualReceiptPrintResult(
        requestedCount = target.size,
        failedPrinterNames = failed
    )
}
