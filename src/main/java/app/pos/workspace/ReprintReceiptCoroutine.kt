/*
 * Reprints a receipt (the last checkout's, or one picked on the receipts screen) and reports the outcome through onMessageChanged.
 */
package app.pos.workspace

import android.content.Context
import app.printing.ReceiptPrinter
import app.printing.PrintedReceipt

internal suspend fun reprintReceipt(
    context: Context,
    checkoutReceipt: PrintedReceipt?,
    onMessageChanged: (String?) -> Unit
) {
    // With no receipt, the message is reported and the function returns without calling the
    // printer.
    val receipt = checkoutReceipt ?: run {
        onMessageChanged("Receipt is not available for reprint.")
        return
    }
    val result = ReceiptPrinter.reprintReceiptAsync(context, receipt)
    onMessageChanged(
        when {
            // This case is checked first, so having no printers wins over the other messages.
            // Failures on "A" and "B" give "failed on A, B.".
            result.printerCount == 0 -> "No receipt printer is configured."
            result.failedPrinters.isEmpty() -> "Receipt reprinted."
            else -> "Receipt reprint failed on ${result.failedPrinters.joinToString()}."
        }
    )
}
