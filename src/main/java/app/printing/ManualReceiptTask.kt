/*
 * Prints a receipt on demand to every enabled printer whose last test succeeded, regardless of its
 * automatic receipt flag, and reports how many printers were tried and which failed.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore

internal suspend fun manualReceiptTask(context: Context, receipt: PrintedReceipt): ManualReceiptPrintResult {
    val target = PrinterSettingsStore.loadPrinters(context).filter { it.enabled && it.lastTestSucceeded == true }

    val failed = target.mapNotNull { printer ->
        runCatching {
            Box.sendReceipt(
                context = context,
                printer = printer,
                receipt = receipt,
                openCashDrawer = false
            )
        }.onFailure {
            Log.e("ReceiptPrinter", "Manual receipt failed for ${printer.name}", it)
        }.fold(onSuccess = { null }, onFailure = { printer.name })
    }
    return ManualReceiptPrintResult(
        requestedCount = target.size,
        failedPrinterNames = failed
    )
}
