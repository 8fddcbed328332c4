/*
 * Coroutine action that reprints the receipt for one cash movement of a shift and reports the
 * outcome in a Toast. It builds a PrintedCashMovement from the shift and the movement, hands it to
 * ReceiptPrinter, then picks a message from the printer counts in the result.
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import com.dalrorel.pos.data.remote.model.response.CashMovementResponse
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import app.printing.PrintedCashMovement
import app.printing.ReceiptPrinter
import kotlinx.coroutines.CoroutineScope
import java.text.NumberFormat
import java.time.Instant

internal class ReprintReceiptAction(
    private val context: Context,
    private val shift: ShiftResponse,
    private val cashMovement: CashMovementResponse,
    private val format: NumberFormat
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Printing gets the application context, while the Toast below uses the given context;
        // missing store and POS names become fixed placeholders and a blank comment becomes null.
        val result = ReceiptPrinter.printCashMovementAsync(
            context = context.applicationContext,
            cashMovement = PrintedCashMovement(
                storeName = shift.storeName ?: "Store",
                posName = shift.posDeviceName ?: "POS",
                employeeName = shift.openedByEmployeeName.orEmpty(),
                eventType = cashMovement.type,
                amount = format.format(cashMovement.moneyAmount),
                comment = cashMovement.comment?.takeIf { it.isNotBlank() },
                expenseTypeName = cashMovement.expenseTypeName,
                // Falls back to the current time when the stored timestamp cannot be parsed
                createdAtMillis = runCatching {
                    Instant.parse(cashMovement.createdAt).toEpochMilli()
                }.getOrElse { System.currentTimeMillis() }
            )
        )
        // A zero printer count takes priority over failures; otherwise every failed printer is
        // listed, so failedPrinters of A and B gives "Receipt printing failed on A, B."
        val message = when {
            result.printerCount == 0 -> "No active receipt printer is configured."
            result.failedPrinters.isNotEmpty() ->
                "Receipt printing failed on ${result.failedPrinters.joinToString()}."

            else -> "Receipt reprinted."
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
