/*
 * Prints the slip of an expense that ExpenseRecordingCoroutine has just recorded, as a pay-out's slip
 * is printed (ReceiptPrinter.printCashMovementAsync): the store and POS of the shift that [result]
 * holds (else the store named), the employee, the amount in [currencyCode], the reason typed, the
 * expense type and what paid it. Nothing is printed when [print] is off.
 */
package app.pos.workspace

import android.content.Context
import androidx.compose.ui.text.input.TextFieldValue
import app.pos.product.ResultState
import app.printing.ManualReceiptPrintResult
import app.printing.PrintedCashMovement
import app.printing.ReceiptPrinter
import com.dalrorel.pos.data.remote.model.response.ExpenseTypeResponse
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import format.LabelFormatter
import kotlinx.coroutines.CoroutineScope

internal class SubmitExpenseCoroutine(
    private val context: Context,
    private val result: ResultState.Success<ShiftResponse>,
    private val storeName: String,
    private val currencyCode: String,
    private val amount: Double?,
    private val employeeName: String,
    private val reasonInput: TextFieldValue,
    private val expenseType: ExpenseTypeResponse,
    private val paidBy: String,
    private val print: Boolean,
) {
    suspend fun runInScope(scope: CoroutineScope): ManualReceiptPrintResult {
        if (!print) return ManualReceiptPrintResult(0, emptyList<String>())
        val shift = result.data
        return ReceiptPrinter.printCashMovementAsync(
            context.applicationContext,
            PrintedCashMovement(
                shift.storeName ?: storeName, shift.posDeviceName.orEmpty(), employeeName, "EXPENSE",
                LabelFormatter.currencyFormatter(currencyCode).format(amount ?: 0.0),
                reasonInput.text.trim().ifBlank { null }, expenseType.name, paidBy, System.currentTimeMillis(),
            ),
        )
    }
}
