/*
 * Prints every cinema ticket on each enabled, successfully tested printer and reports the
 * attempted and failed printers.
 */
package app.printing

import android.content.Context
import android.util.Log
import app.config.PrinterSettingsStore

internal suspend fun cinemaTicketTask(context: Context, tickets: List<CinemaTicket>): ManualReceiptPrintResult {
    val target = PrinterSettingsStore.loadPrinters(context).filter { it.enabled && it.lastTestSucceeded == true }
    val failed = target.mapNotNull { printer ->
        runCatching {
            // One runCatching covers all tickets, so a throwing ticket skips the rest on that
            // printer while earlier ones stay printed, and the printer is named once; an empty
            // list counts as success.
            tickets.forEach { ticket ->
                val bytes = Box.renderTicketBytes(ticket, Box.charsPerLine(printer))
                Box.printRawWithRetry(context, printer, bytes)
            }
        }.onFailure {
            Log.e("ReceiptPrinter", "Cinema ticket printing failed for ${printer.name}", it)
        }.fold(onSuccess = { null }, onFailure = { printer.name })
    }
    return ManualReceiptPrintResult(
        requestedCount = target.size,
        failedPrinterNames = failed
    )
}
