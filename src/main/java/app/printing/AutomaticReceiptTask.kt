/*
 * Prints a receipt, one printer at a time, on every enabled, successfully tested printer flagged
 * for automatic receipts, logs each error, and returns the names of the printers that failed.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun automaticReceiptTask(context: Context, receipt: PrintedReceipt): List<String> {
    val autoReceiptPrinters = PrinterSettingsStore.loadPrinters(context).filter {
        it.enabled && it.lastTestSucceeded == true && it.automaticReceipt
    }
    return autoReceiptPrinters.mapNotNull { printer ->
        runCatching {
            Box.sendReceipt(
                context = context,
                printer = printer,
                receipt = receipt,
                openCashDrawer = receipt.openCashDrawer
            )
        }.onFailure {
            if (it is CancellationException) throw it
            Log.e("ReceiptPrinter", "Automatic receipt failed for ${printer.name}", it)
        }.fold(
            onSuccess = { null },
            onFailure = { printer.name }
        )
    }
}
