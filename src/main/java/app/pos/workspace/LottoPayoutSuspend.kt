/*
 * Records a lotto payout as an EXPENSE cash event, then reports it, prints a cash-movement receipt
 * under a time limit and reloads shift data. The repository result picks the path: success shows
 * toasts, runs onRecorded, prints and reloads, while an error goes to showSaleError. Every result
 * branch ends with setSaving(false).
 */
package app.pos.workspace

import android.content.Context
import android.widget.Toast
import app.pos.product.ResultState
import app.printing.PrintedCashMovement
import app.printing.ReceiptPrinter
import app.remote.ShiftRepository
import com.dalrorel.pos.data.remote.model.request.CreateCashEventRequest
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

suspend fun lottoPayoutSuspend(
    shiftRepository: ShiftRepository,
    shiftId: String,
    amount: Double,
    comment: String,
    expenseType: ExpenseTypeResponse,
    context: Context,
    currency: String,
    onRecorded: suspend (String) -> Unit,
    showSaleError: (String) -> Unit,
    setSaving: (Boolean) -> Unit,
    storeName: String,
    employeeName: String,
    loadShiftAndPurchases: () -> Unit
) {
    // A new random key is made on every call, so two calls to this function send two different
    // keys.
    val idempotencyKey = UUID.randomUUID().toString()
    val result = shiftRepository.createCashEvent(
        shiftId,
        idempotencyKey,
        CreateCashEventRequest(
            eventType = "EXPENSE",
            amount = amount,
            comment = comment,
            expenseTypeId = expenseType.id
        )
    )
    when (result) {
        is ResultState.Success -> {
            Toast.makeText(context, formatAmount(amount, currency) + " Lotto payout recorded", Toast.LENGTH_SHORT).show()
            onRecorded("Lotto payout")
            // Printing the receipt may not take longer than six seconds
            val movement = withTimeoutOrNull(6000) {
                val data = result.data as ShiftResponse
                ReceiptPrinter.printCashMovementAsync(
                    context.applicationContext,
                    PrintedCashMovement(
                        storeName = data.storeName ?: storeName,
                        posName = data.posDeviceName.orEmpty(),
                        employeeName = employeeName,
                        eventType = "EXPENSE",
                        amount = formatAmount(amount, currency),
                        comment = comment,
                        expenseTypeName = expenseType.name
                    )
                )
            }
            // A timeout yields null and is reported separately from having no printer. For example, a
            // print that takes seven seconds shows the did-not-finish message.
            if (movement == null) {
                Toast.makeText(context, "Lotto payout recorded, but receipt printing did not finish in time.", Toast.LENGTH_LONG).show()
            } else if (movement.printerCount == 0) {
                Toast.makeText(context, "Lotto payout recorded. No receipt made because no active receipt printer is configured.", Toast.LENGTH_LONG).show()
            } else if (movement.failedPrinters.isNotEmpty()) {
                Toast.makeText(context, "Lotto payout recorded, but receipt printing failed on ${movement.failedPrinters.joinToString()}.", Toast.LENGTH_LONG).show()
            }
            loadShiftAndPurchases()
            setSaving(false)
        }
        is ResultState.Error -> {
            showSaleError(result.message)
            setSaving(false)
        }
        // Loading takes no action besides clearing the saving flag.
        ResultState.Loading -> setSaving(false)
    }
}
