/*
 * Records an expense as a cash event on a shift, then reports the outcome through toasts and
 * callbacks. runInScope builds one CreateCashEventRequest and waits for ShiftRepository. On
 * success it shows a toast, optionally calls printReceipt, and runs SubmitExpenseCoroutine with a
 * time limit; it reports that printing result and then calls onComplete. On error it passes the
 * message to onError. Every branch ends with onLoadingChanged(false), so a caller that turned
 * loading on before starting always gets it cleared.
 */
package app.pos.workspace

import androidx.compose.ui.text.input.TextFieldValue
import app.pos.product.ResultState
import app.remote.ShiftRepository
import com.dalrorel.pos.data.remote.model.request.CreateCashEventRequest
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse

internal class ExpenseRecordingCoroutine(
    private val shiftRepository: ShiftRepository,
    private val shiftKey: String,
    private val amount: Double?,
    private val amountInput: TextFieldValue,
    private val expenseType: ExpenseTypeResponse,
    private val categoryLabel: String,
    private val context: android.content.Context,
    private val sendToPrinter: Boolean,
    private val printReceipt: suspend (String) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: (String?) -> Unit,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val eventKey: String,
    private val eventSource: String,
    private val eventNote: String,
    private val eventExtra: String,
) {
    suspend fun runInScope(scope: kotlinx.coroutines.CoroutineScope) {
        // A new random key is made on every run, so calling runInScope twice sends two requests
        // with different event keys.
        val requestKey = java.util.UUID.randomUUID().toString()
        // A null amount is sent as 0.0, and the reason is the trimmed input text, or null when
        // blank. A categoryLabel of CASH or CARD is passed as payment_type with no payment_label;
        // any other label, such as "Voucher", becomes payment_type CUSTOM with payment_label
        // "Voucher".
        val result = shiftRepository.createCashEvent(
            shiftId = shiftKey,
            deviceId = requestKey,
            request = CreateCashEventRequest(
                eventType = "EXPENSE",
                amount = amount ?: 0.0,
                comment = amountInput.text.trim().takeIf { it.isNotBlank() },
                expenseTypeId = expenseType.id,
                paymentType = when (categoryLabel) {
                    "CASH" -> "CASH"
                    "CARD" -> "CARD"
                    else -> "CUSTOM"
                },
                paymentLabel = categoryLabel.takeIf { it != "CASH" && it != "CARD" },
            ),
        )
        when (result) {
            is ResultState.Success -> {
                android.widget.Toast.makeText(context, "${expenseType.name} expense recorded", android.widget.Toast.LENGTH_SHORT).show()
                if (sendToPrinter) {
                    printReceipt("Expense")
                }
                // After 6000 ms withTimeoutOrNull cancels the block and yields null; a run that
                // finishes yields a result whose printerCount and failedPrinters choose the toast
                // below.
                val printResult = kotlinx.coroutines.withTimeoutOrNull(6_000) {
                    SubmitExpenseCoroutine(
                        context,
                        result,
                        eventKey,
                        eventSource,
                        amount,
                        eventNote,
                        amountInput,
                        expenseType,
                        eventExtra,
                        sendToPrinter,
                    ).runInScope(this)
                }
                // A timed-out print gets its own message, separate from a missing printer
                when {
                    printResult == null -> android.widget.Toast.makeText(
                        context,
                        "Expense recorded, but receipt printing did not finish in time.",
                        android.widget.Toast.LENGTH_LONG,
                    ).show()
                    printResult.printerCount == 0 -> android.widget.Toast.makeText(
                        context,
                        "Expense recorded. No receipt made because no active receipt printer is configured.",
                        android.widget.Toast.LENGTH_LONG,
                    ).show()
                    // This branch is reached only when at least one printer was counted.
                    printResult.failedPrinters.isNotEmpty() -> android.widget.Toast.makeText(
                        context,
                        "Expense recorded, but receipt printing failed on ${printResult.failedPrinters.joinToString()}.",
                        android.widget.Toast.LENGTH_LONG,
                    ).show()
                }
                // onComplete runs on every success, even when printing failed or timed out.
                onComplete()
                onLoadingChanged(false)
            }
            is ResultState.Error -> {
                onError(result.message)
                onLoadingChanged(false)
            }
            // A Loading result shows nothing and calls neither onComplete nor onError; it only
            // clears the loading flag.
            ResultState.Loading -> {
                onLoadingChanged(false)
            }
        }
    }

}
