/*
 * Sends a cash drawer pulse to a filtered subset of enabled, successfully tested printers and
 * returns only the names of printers whose pulse threw, so an empty list can also mean no printer
 * matched.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore

internal suspend fun cashDrawerPulse(context: Context): List<String> {
    val noReceiptPrinters = PrinterSettingsStore.loadPrinters(context).filter {
        it.enabled && it.lastTestSucceeded == true && !it.automaticReceipt && !it.isKitchenPrinter // a kitchen printer has no drawer
    }
    return noReceiptPrinters.mapNotNull { printer ->
        runCatching {
            Box.openCashDrawer(context, printer)
        }.onFailure {
            Log.e("ReceiptPrinter", "Cash drawer pulse failed for ${printer.name}", it)
        }.fold(
            onSuccess = { null },
            onFailure = { printer.name }
        )
    }
}
