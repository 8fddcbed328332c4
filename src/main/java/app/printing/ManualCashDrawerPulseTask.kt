/*
 * Opens the cash drawer through each enabled printer whose last test succeeded, in load order, and
 * reports how many were tried and which failed.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore

internal suspend fun manualCashDrawerPulse(context: Context): CashDrawerOpenResult {
    val target = PrinterSettingsStore.loadPrinters(context)
        .filter { it.enabled && it.lastTestSucceeded == true }
    val failed = target.mapNotNull { printer ->
        runCatching {
            Box.openCashDrawer(context, printer)
        }.onFailure {
            Log.e("ReceiptPrinter", "Manual cash drawer pulse failed for ${printer.name}", it)
        }.fold(onSuccess = { null }, onFailure = { printer.name })
    }
    return CashDrawerOpenResult(
        target.size,
        failed
    )
}
