/*
 * Coroutine action that prints a cash movement slip for a shift event and returns the
 * ReceiptPrinter result. Store and POS names come from the shift held in the successful state,
 * falling back to the given shift and then to empty strings.
 */
package app.pos.workspace

import android.content.Context
import com.dalrorel.pos.data.remote.model.response.ShiftResponse
import androidx.compose.runtime.MutableState
import app.printing.PrintedCashMovement
import app.printing.ReceiptPrinter
import app.pos.product.ResultState
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.printing.ManualReceiptPrintResult
import kotlinx.coroutines.coroutineScope

internal class ShiftReportPrintAction(
    private val context: Context,
    private val state: ResultState<*>,
    private val shift: ShiftResponse,
    private val employeeName: String,
    private val eventType: String,
    private val format: NumberFormat,
    private val amount: Double,
    private val commentState: MutableState<*>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Precondition: state must be ResultState.Success holding a ShiftResponse; any other state
        // makes these casts throw ClassCastException.
        val payload = (state as ResultState.Success).data as ShiftResponse
        // A comment that is blank after trimming is sent as null.
        return ReceiptPrinter.printCashMovementAsync(
            context = context.applicationContext,
            cashMovement = PrintedCashMovement(
                storeName = payload.storeName ?: shift.storeName.orEmpty(),
                posName = payload.posDeviceName ?: shift.posDeviceName.orEmpty(),
                employeeName = employeeName,
                eventType = eventType,
                amount = format.format(amount),
                comment = getCommentInputValue(commentState).text.trim().ifBlank { null }
            )
        )
    }

    companion object {
        /**
         * CashManagementScreen's form of the action, for the shift a cash event has just returned;
         * the screen's storeName stands in where the shift names no store, and the slip names the
         * employee who opened the shift.
         */
        suspend fun printCashMovement(
            context: Context,
            shift: ShiftResponse,
            movementType: String,
            storeName: String,
            numberFormat: NumberFormat,
            amount: Double,
            comment: String,
        ): ManualReceiptPrintResult = coroutineScope {
            val printed = shift.copy(storeName = shift.storeName ?: storeName)
            ShiftReportPrintAction(context, ResultState.Success(printed), printed, shift.openedByEmployeeName.orEmpty(), movementType,
                numberFormat, amount, mutableStateOf(TextFieldValue(comment))).invoke(this) as ManualReceiptPrintResult
        }
    }
}

/** The comment field's value held in the state a cash action captured. */
internal fun getCommentInputValue(state: MutableState<*>): TextFieldValue = state.value as TextFieldValue
